/*
 * EditText whose insertEmoticon writes the emoticon's character string into the text through
 * Editable.replace.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.qualatec.iyaya.view.emoji.Emoticon;

/**
 * 可插入表情的输入框
 */
public class RichEditText extends EditText {

	public RichEditText(Context context) {
		super(context);
	}

	public RichEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 用表情替换选中的文字，没有选中时插入到光标处
	 */
	public void insertEmoticon(Emoticon emoticon) {
		Editable text = getText();
		// A missing selection reads as -1 and is raised to 0; min and max then order the ends,
		// since a backward selection has its start after its end.
		int start = Math.max(getSelectionStart(), 0);
		int end = Math.max(getSelectionEnd(), 0);
		text.replace(Math.min(start, end), Math.max(start, end), emoticon.getEmoji());
	}
}
