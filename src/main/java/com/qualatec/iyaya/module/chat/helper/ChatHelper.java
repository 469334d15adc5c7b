package com.qualatec.iyaya.module.chat.helper;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;

/**
 * Starts the chat SDK and ends its session.
 */
public class ChatHelper {

    public void init(Context context) {
        EMChat.getInstance().init(context);
    }

    /**
     * Logs the chat user out, which drops the loaded conversations.
     */
    public void release(EMCallBack callback) {
        EMChatManager.getInstance().logout(callback);
    }
}
