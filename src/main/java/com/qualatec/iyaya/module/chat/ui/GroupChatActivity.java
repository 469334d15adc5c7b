/*
 * Chat screen for a group conversation, built on the shared ChatActivity. getChatKey returns the
 * group's name, or an empty string if ChatManager has no group for that id, and loadData shows
 * chatKey as the title. History pages come from the group message store. The right title icon
 * opens the group's info screen.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.KeyEvent;
import android.view.View;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.ui.IntentLauncher;

import java.util.List;

public class GroupChatActivity extends ChatActivity {

	private static final String TAG = GroupChatActivity.class.getSimpleName();

	@Override
	public void loadData() {
		showBackButton();
		setTitleText(chatKey);
		setRightIcon(R.drawable.group_chat_detail);
	}

	@Override
	public String getChatKey(String conversationId) throws NullPointerException {
		EMGroup group = ChatManager.getInstance().getGroup(conversationId);
		if (null != group) {
			return group.getGroupName();
		}
		return "";
	}

	@Override
	protected List<EMMessage> loadHistoryMessages(String msgId, int pagesize) {
		List<EMMessage> messages = conversation.loadMoreGroupMsgFromDB(msgId, pagesize);
		LogGate.debug(TAG, "loadMoreMgFromDB  messages is : " + messages);
		return messages;
	}

	@Override
	protected boolean isGroupChat() {
		return true;
	}

	@Override
	public void onRightClick(View v) {
		IntentLauncher.startGroupChatInfo(this, conversationId);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the input bar's more panel is open, Back only closes it and consumes the event.
		// Otherwise the key goes to the parent class.
		if (keyCode == KeyEvent.KEYCODE_BACK && inputBar != null) {
			if (inputBar.isMorePanelShowing()) {
				inputBar.hideMore();
			} else {
				return super.onKeyDown(keyCode, event);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
