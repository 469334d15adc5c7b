/*
 * Seek bar handler. Dragging pauses playback and records a target time, and releasing seeks there
 * and resumes playback.
 */
package com.qualatec.iyaya.module.feed.video;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  final PlayerActivity activity;

  SeekBarListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Changes made by code, such as the progress ticks, are ignored here.
    if (!fromUser)
      return;
    activity.showControls(true);
    if (activity.playerReady) {
      if (activity.player.isPlaying()) {
        activity.togglePlayback();
      }
      // The long cast avoids overflow. For example, a duration of 200000 ms at progress 250 of max
      // 1000 gives a seekTarget of 50000. The target is updated only once the player is prepared.
      activity.seekTarget = (int) ((long) activity.player.getDuration() * progress
          / seekBar.getMax());
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (activity.playerReady) {
      activity.player.seekTo((int) activity.seekTarget);
      if (!activity.player.isPlaying()) {
        activity.togglePlayback();
      }
    }

  }
}
