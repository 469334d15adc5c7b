/*
 * Homepage tile for one private conversation that opens the one-to-one chat screen.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;

import com.easemob.chat.EMConversation;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.IntentLauncher;

/**单聊插件*/
public class SingleChatPlugin extends HomepagePlugin {
    public SingleChatPlugin(EMConversation conversation) {
        // No group is passed, unlike the group chat tile.
        super(conversation,null);
        iconRes = R.drawable.ic_chat_single;
    }

    @Override
    public void open(Context context) {
        IntentLauncher.startPrivateChat(context,key);
    }
}
