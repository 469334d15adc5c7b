/*
 * Shows the search box's clear button while the box holds text and hides it when the box is empty.
 */
package com.qualatec.iyaya.module.redflower;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索输入框监听
 * 
 */
class SearchTextWatcher implements TextWatcher {

	final NewFlowerActivity activity;

	SearchTextWatcher(NewFlowerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Reads the current text from the activity's edit field rather than from the callback's
		// arguments.
		String key = activity.editText.getText().toString();
		if (!key.equals("") && key != null) {
			activity.cancelButton.setVisibility(View.VISIBLE);
		} else {
			activity.cancelButton.setVisibility(View.GONE);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
