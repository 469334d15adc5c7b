/*
 * Handles the chat SDK's command-message broadcast. It stops the broadcast, reads the message from
 * the "message" extra, takes the custom action from its command body, and only logs it.
 */
package com.qualatec.iyaya.module.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.qualatec.logging.LogGate;

class CmdMessageReceiver extends BroadcastReceiver {

    final ChatManager owner;

    CmdMessageReceiver(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // As in the other receivers here, this keeps lower-priority receivers of an ordered
        // broadcast from seeing it.
        abortBroadcast();
        //获取cmd message对象
        EMMessage message = intent.getParcelableExtra("message");
        //获取消息body
        CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
        // The cast above assumes the body is a CmdMessageBody; any other body type throws
        // ClassCastException.
        String action = cmdMsgBody.action;//获取自定义action

        LogGate.debug(ChatManager.TAG, String.format("cmdMessageReceiver action:%s,message:%s", action, message.toString()));
    }
}
