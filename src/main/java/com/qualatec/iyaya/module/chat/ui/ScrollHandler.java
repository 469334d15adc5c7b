package com.qualatec.iyaya.module.chat.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Adds the message just sent to the list and scrolls to it.
 */
class ScrollHandler extends Handler {

    final ChatActivity activity;

    ScrollHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.appendLastMessage();
        }
    }
}
