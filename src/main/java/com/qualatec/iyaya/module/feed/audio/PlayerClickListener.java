/*
 * Routes taps on the player screen. Back finishes the activity, the three option buttons open
 * their pickers anchored at the tapped view, and play is handled only once the player is prepared.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.util.Log;
import android.view.View;

import com.qualatec.iyaya.R;

import java.io.IOException;

class PlayerClickListener implements View.OnClickListener {

	final MediaPlayActivity activity;

	PlayerClickListener(MediaPlayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.backPlayList:
			this.activity.finish();
			break;
		case R.id.btnPlay://播放
			if (activity.isPrepared) {
				// If needsPrepare is set and nothing is playing, prepare runs first. Any error
				// there is only logged, and togglePlay still runs.
				if (activity.needsPrepare && !activity.player.isPlaying()) {
					try {
						activity.player.prepare();
					} catch (IllegalArgumentException e) {
						Log.e("player error", e.getMessage());
					} catch (SecurityException e) {
						Log.e("player error", e.getMessage());
					} catch (IllegalStateException e) {
						Log.e("player error", e + "");
					} catch (IOException e) {
						Log.e("player error", e + "");
					}
				}

				activity.togglePlay();
			}
			break;
		case R.id.playScreenSizeBtn://设置屏幕
			this.activity.screenSizeMenu.show(view);
			break;
		case R.id.subtitleBtn://切换字幕
			this.activity.subtitleMenu.show(view);
			break;
		case R.id.definitionBtn://切换画质
			this.activity.definitionMenu.show(view);
			break;
		}

	}
}
