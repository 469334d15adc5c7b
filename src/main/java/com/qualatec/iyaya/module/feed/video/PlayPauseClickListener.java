/*
 * Play/pause button handler. Playback starts without a prompt only when autoPlay is set or Wi-Fi
 * is connected; otherwise a confirmation is shown. A click with no lecture loaded does nothing.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

  final PlayerActivity activity;

  PlayPauseClickListener(PlayerActivity playerActivity) {
    this.activity = playerActivity;
  }

  @Override
  public void onClick(View v) {
    if (activity.autoPlay || activity.wifiConnected) {
      if (activity.lecture != null)
        activity.togglePlayback();
    } else {
      activity.showPlayConfirm();
    }
  }
}
