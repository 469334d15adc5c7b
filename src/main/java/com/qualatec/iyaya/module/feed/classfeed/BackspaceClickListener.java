/*
 * Forwards the emoji panel's backspace button to the publish screen's edit field as a synthetic
 * KEYCODE_DEL key-down event, so text is removed as if the delete key were pressed.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.KeyEvent;
import android.view.View;

class BackspaceClickListener implements EmojiPanelView.BackspaceClickListener {
    final FeedPublishActivity activity;

    BackspaceClickListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackspaceClick(View view) {
        this.activity.workEdit.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6));
    }
}
