package com.qualatec.iyaya.module.chat.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the recorder's level as the microphone frame of that index.
 */
class VoiceHandler extends Handler {

    final ChatActivity activity;

    VoiceHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.micImage.setImageDrawable(activity.recordAnimFrames[msg.what]);
    }
}
