/*
 * Timer task that posts an empty message to playerHandler once the player is prepared, so the UI
 * refresh runs on that handler's thread.
 */
package com.qualatec.iyaya.module.feed.audio;

import java.util.TimerTask;

class PlaybackProgressTask extends TimerTask {

	final MediaPlayActivity activity;

	PlaybackProgressTask(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (this.activity.isPrepared) {
			this.activity.playerHandler.sendEmptyMessage(0);
		}

	}
}
