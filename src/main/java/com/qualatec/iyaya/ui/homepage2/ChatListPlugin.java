/*
 * Homepage tile built from a list of chat conversations that opens the full conversation list
 * screen.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMConversation;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.chat.ui.ChatListActivity;

import java.util.List;

/**会话列表插件*/
public class ChatListPlugin extends HomepagePlugin {
    public ChatListPlugin(List<EMConversation> convList) {
        super(convList);
        // The fixed key is assigned after the superclass constructor runs, so this value is the
        // one the tile keeps.
        key = "ChatListPlugin";
        iconRes = R.drawable.chat_set_homepage;
    }

    @Override
    public void open(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChatListActivity.class);
        context.startActivity(intent);
    }
}
