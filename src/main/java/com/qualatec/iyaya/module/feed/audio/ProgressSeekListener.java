/*
 * Converts each seek bar change into a player position, and seeks only when the finger lifts.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

	final MediaPlayActivity activity;
	int pendingPosition;

	ProgressSeekListener(MediaPlayActivity activity) {
		this.activity = activity;
		this.pendingPosition = 0;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		this.activity.player.seekTo(this.pendingPosition);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// This also runs for programmatic changes, because fromUser is not checked. For example,
		// progress 250 of max 1000 with duration 120000 gives 30000.
		this.pendingPosition = (int) ((long) progress * this.activity.player.getDuration()
				/ seekBar.getMax());
	}
}
