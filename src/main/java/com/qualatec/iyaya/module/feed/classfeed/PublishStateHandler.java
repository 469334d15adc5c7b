/*
 * Main-thread handler that switches the publish screen between the emoji panel and the keyboard.
 * Message 20 hides the emoji row and face container and sets the keyboard icon. Message 30 is
 * driven by the activity's stateChanged, emojiPending and static resizeEnabled flags, and other
 * message values are ignored.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.os.Handler;
import android.os.Message;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.KeyboardUtil;

class PublishStateHandler extends Handler {
    final FeedPublishActivity activity;

    PublishStateHandler(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        LogGate.debug(FeedPublishActivity.TAG, "handleMessage");
        switch (msg.what) {
            case 20:
                LogGate.debug(FeedPublishActivity.TAG, "handleMessage  Constant.EMOJI_STATE");
                this.activity.hideView(this.activity.emojiRow);
                this.activity.hideView(this.activity.faceContainer);
                this.activity.emojiButton.setImageResource(R.drawable.chatting_setmode_keyboard_btn);
                return;
            case 30:
                LogGate.debug(FeedPublishActivity.TAG, "handleMessage currentState == Constant.INPUT_STATE");
                // With both flags false, both views are shown, inputState is set to 30 so that
                // later resize messages arrive as 30, emojiPending is set, and handling stops.
                if (!this.activity.stateChanged && !FeedPublishActivity.resizeEnabled) {
                    this.activity.showView(this.activity.emojiRow);
                    this.activity.showView(this.activity.faceContainer);
                    FeedPublishActivity.inputState = 30;
                    this.activity.emojiPending = true;
                    return;
                }
                // Otherwise, if resizeEnabled is set, the keyboard is hidden and stateChanged
                // becomes true; if not, stateChanged is cleared. resizeEnabled ends false either
                // way. For example, with stateChanged false and resizeEnabled true this leaves
                // stateChanged true, and the next 30 message takes this branch again and clears
                // it.
                this.activity.hideView(this.activity.emojiRow);
                this.activity.showView(this.activity.faceContainer);
                this.activity.emojiButton.setImageResource(R.drawable.ic_keyboard_mood);
                if (FeedPublishActivity.resizeEnabled) {
                    KeyboardUtil.hideKeyboard(this.activity);
                    this.activity.stateChanged = true;
                } else {
                    this.activity.stateChanged = false;
                }
                FeedPublishActivity.resizeEnabled = false;
                return;
            default:
                return;
        }
    }
}
