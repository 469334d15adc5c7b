/*
 * Forwards each emoji picked on the emoji panel to the input bar's RichEditText, which puts it
 * over the selection or at the cursor.
 */
package com.qualatec.iyaya.view;

import com.qualatec.iyaya.module.feed.classfeed.EmojiPanelView;
import com.qualatec.iyaya.view.emoji.Emoticon;

/**
 * 点中的表情插入输入框
 */
class EmojiPanelCallback implements EmojiPanelView.EmojiClickListener {

	final InputBarLayout layout;

	EmojiPanelCallback(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onEmojiClick(Emoticon e) {
		layout.inputEditText.insertEmoticon(e);
	}
}
