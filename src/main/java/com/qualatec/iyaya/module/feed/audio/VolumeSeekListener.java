/*
 * Applies volume bar changes straight to the music stream. The progress value becomes the stream
 * volume with no flags, such as showing the system volume UI, and is stored in currentVolume and
 * written back to the bar.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.media.AudioManager;

import com.qualatec.iyaya.view.VerticalSeekBar;

class VolumeSeekListener implements VerticalSeekBar.OnSeekBarChangeListener {

	final MediaPlayActivity activity;

	VolumeSeekListener(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void onStartTrackingTouch(VerticalSeekBar seekBar) {
	}

	public void onStopTrackingTouch(VerticalSeekBar seekBar) {
	}

	public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
		this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		this.activity.currentVolume = progress;
		this.activity.volumeSeekBar.setProgress(this.activity.currentVolume);
	}
}
