package com.qualatec.iyaya.module.chat.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;

/**
 * Starts the chat SDK, registers its broadcast receivers and ends its session.
 */
public class ChatHelper {

    private Context context;

    public void init(Context context) {
        this.context = context;
        EMChat.getInstance().init(context);
    }

    /**
     * The SDK's broadcasts are ordered; the app's receivers take them first and abort them.
     */
    public void registerReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.setPriority(3);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Logs the chat user out, which drops the loaded conversations.
     */
    public void release(EMCallBack callback) {
        EMChatManager.getInstance().logout(callback);
    }
}
