/*
 * Handles new-message broadcasts. It stops the broadcast, fetches the message from the SDK by its
 * "msgid" extra, and schedules a DelayedMessagePost on the main thread 500 ms later.
 */
package com.qualatec.iyaya.module.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.qualatec.logging.Logger;

class NewMessageReceiver extends BroadcastReceiver {

    public static final String TAG = NewMessageReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // For an ordered broadcast, lower-priority receivers do not get the new message.
        abortBroadcast();
        String msgId = intent.getStringExtra("msgid");
        // The result is logged and posted as is, without a null check.
        EMMessage message = EMChatManager.getInstance().getMessage(msgId);

        Logger.debug(TAG, "receiver " + message);
        // post the message on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedMessagePost(this, message), 500);
    }
}
