/*
 * Refreshes the subtitle line, the elapsed-time text and the progress bar from the player's
 * current position whenever a message arrives.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.os.Handler;
import android.os.Message;

import com.qualatec.iyaya.utils.DurationUtils;

class PlaybackProgressHandler extends Handler {

	final MediaPlayActivity activity;

	PlaybackProgressHandler(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		if (this.activity.player != null) {
			this.activity.subtitleText.setText(this.activity.subtitle
					.getSubtitleByTime((long) this.activity.player
							.getCurrentPosition()));
			int position = this.activity.player.getCurrentPosition();
			int duration = this.activity.player.getDuration();
			int progress;
			if (duration > 0) {
				// The long math avoids int overflow. For example, position 30000 with max 1000 and
				// duration 120000 gives 250. When the duration is zero or less, only the subtitle
				// is updated.
				long progressValue = ((long) position
						* this.activity.progressSeekBar.getMax() / duration);
				this.activity.playDurationText.setText(DurationUtils
						.formatDuration(this.activity.player.getCurrentPosition()));
				progress = (int) progressValue;
				this.activity.progressSeekBar.setProgress(progress);
			}
		}

	}
}
