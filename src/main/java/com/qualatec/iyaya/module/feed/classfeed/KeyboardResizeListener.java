/*
 * On every size change of the publish layout, sends the activity's handler a message whose what is
 * the current static inputState and whose arg1 is 0; PublishStateHandler acts on it. The sizes
 * themselves are ignored.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.os.Message;

import com.qualatec.iyaya.view.ResizeLayout;

class KeyboardResizeListener implements ResizeLayout.OnResizeListener {
    final FeedPublishActivity activity;

    KeyboardResizeListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChanged(int newWidth, int oldWidth, int newHeight, int oldHeight) {
        Message message = this.activity.handler.obtainMessage();
        message.what = FeedPublishActivity.inputState;
        message.arg1 = 0;
        this.activity.handler.sendMessage(message);
    }
}
