/*
 * Handles the chat SDK's message-ack broadcast. It finds the acknowledged message from the "from"
 * and "msgid" extras and sets its isAcked flag. It does nothing when either the conversation or
 * the message is not found.
 */
package com.qualatec.iyaya.module.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

class AckReceiver extends BroadcastReceiver {

    final ChatManager owner;

    AckReceiver(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For an ordered broadcast, this keeps lower-priority receivers from getting the ack.
        abortBroadcast();
        String msgId = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");
        // The sender's id is used as the conversation id.
        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        if (conversation != null) {
            // 把message设为已读
            EMMessage msg = conversation.getMessage(msgId);
            if (msg != null) {
                msg.isAcked = true;
            }
        }
    }
}
