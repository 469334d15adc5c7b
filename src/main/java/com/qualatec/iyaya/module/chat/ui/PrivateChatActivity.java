/*
 * Chat screen for a one-to-one conversation, built on ChatActivity. The title is re-read from
 * PersonCache on every onResume, so a changed display name appears after returning. Both history
 * loading and getLastMessage drop messages that claim to be from the current user but are marked
 * as received. Back and the left title button first start MainActivity and then leave through the
 * parent class.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Direct;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊
 */
public class PrivateChatActivity extends ChatActivity {

	public static final String TAG = PrivateChatActivity.class.getSimpleName();

	@Override
	public void loadData() {
		showBackButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitleText(PersonCache.getInstance().getDisplayName(chatKey));
	}

	@Override
	public String getChatKey(String conversationId) {
		EMConversation emConversation = ChatManager.getInstance().getConversation(conversationId);
		if (null != emConversation) {
			// A chatId of 0 is shown with the chat_admin_name string instead of a cached display
			// name.
			if (chatId == 0) {
				return getString(R.string.chat_admin_name);
			} else {
				return PersonCache.getInstance().getDisplayName(String.valueOf(chatId));
			}
		}
		return "";

	}

	@Override
	protected List<EMMessage> loadHistoryMessages(String msgId, int pagesize) {
		List<EMMessage> list = conversation.loadMoreMsgFromDB(msgId, pagesize);
		List<EMMessage> listResult = new ArrayList<EMMessage>();
		// For example, a page of 20 messages that contains 2 received messages from the current
		// user's own id returns 18. The log line prints the unfiltered page.
		for (int i = 0; i < list.size(); i++) {
			EMMessage message = list.get(i);
			if (message.getFrom().equals(String.valueOf(currentUserId)) && message.direct == Direct.RECEIVE)
				continue;
			else {
				listResult.add(list.get(i));
			}
		}
		LogGate.debug(TAG, "loadMoreMgFromDB  messages is : " + list);
		return listResult;
	}

	@Override
	public EMMessage getLastMessage() {
		EMMessage lastMsg = conversation.getLastMessage();
		// Applies the same rule as the history filter, returning null when the latest message
		// would have been dropped there.
		if (lastMsg.getFrom().equals(String.valueOf(currentUserId)) && lastMsg.direct == Direct.RECEIVE) {
			return null;
		} else {
			return conversation.getLastMessage();
		}
	}

	@Override
	protected boolean isGroupChat() {
		return false;
	}

	@Override
	public void onLeftClick(View v) {
		// 启动主页面
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		super.onLeftClick(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the more panel first, then the voice input, and consumes the event each
		// time. Only when neither is open does it start MainActivity and pass the key on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (inputBar.isMorePanelShowing()) {
				inputBar.hideMore();
				return true;
			} else if (inputBar.isVoiceShown()) {
				inputBar.hideVoice();
				return true;
			} else {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
