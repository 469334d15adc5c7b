/*
 * Runnable that asks InputMethodManager, with no flags, to show the soft keyboard for the input
 * bar's edit text.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {

	final InputBarLayout layout;

	ShowKeyboardTask(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) layout.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(layout.inputEditText, 0);
	}
}
