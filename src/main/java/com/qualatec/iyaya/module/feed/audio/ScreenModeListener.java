/*
 * Shows subtitles for choice 0 and hides them for choice 1, recording the choice in
 * currentSubtitleSwitch. Other positions change nothing.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.view.View;

import com.qualatec.iyaya.view.OptionPicker;

class ScreenModeListener implements OptionPicker.OptionPickerListener {

	final MediaPlayActivity activity;

	ScreenModeListener(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(int position) {
		switch (position) {
		case 0:
			this.activity.currentSubtitleSwitch = 0;
			this.activity.subtitleText.setVisibility(View.VISIBLE);
			break;
		case 1:
			this.activity.currentSubtitleSwitch = 1;
			this.activity.subtitleText.setVisibility(View.GONE);
			break;
		}
	}
}
