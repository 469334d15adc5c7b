/*
 * Homepage tile for one group conversation, built from the conversation and its group, that opens
 * the group chat.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.IntentLauncher;

public class GroupChatPlugin extends HomepagePlugin {
    public GroupChatPlugin(EMConversation conversation,EMGroup group) {
        super(conversation,group);
        iconRes = R.drawable.ic_chat_group;
    }

    @Override
    public void open(Context context) {
        // Passes the inherited key as the chat identifier.
        IntentLauncher.startGroupChat(context,key);
    }
}
