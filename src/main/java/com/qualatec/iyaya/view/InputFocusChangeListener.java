/*
 * When the watched view loses focus, hides the soft keyboard for that view's window through the
 * input bar's context and InputMethodManager; gaining focus does nothing.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入框失去焦点时收起键盘
 */
class InputFocusChangeListener implements View.OnFocusChangeListener {

	final InputBarLayout layout;

	InputFocusChangeListener(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			InputMethodManager imm = (InputMethodManager) layout.context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
