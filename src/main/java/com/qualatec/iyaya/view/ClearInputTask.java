/*
 * Runnable that switches the input bar to text entry by hiding its press-to-speak button and
 * making the text input layout visible.
 */
package com.qualatec.iyaya.view;

import android.view.View;

/**
 * 离开语音模式：显示文字输入，隐藏“按住说话”
 */
class ClearInputTask implements Runnable {

	final InputBarLayout layout;

	ClearInputTask(InputBarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.pressToSpeakButton.setVisibility(View.GONE);
		layout.textInputLayout.setVisibility(View.VISIBLE);
	}
}
