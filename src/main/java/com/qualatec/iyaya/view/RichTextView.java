/*
 * TextView subclass that only has the two common constructors, so it shows text exactly as a plain
 * TextView does.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示带表情的文本
 */
public class RichTextView extends TextView {

	public RichTextView(Context context) {
		super(context);
	}

	public RichTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
