/*
 * Runs on the handler's thread for each tick posted by PlayerProgressTask. It moves the seek bar
 * and time label to the player position and counts down the controls timeout.
 */
package com.qualatec.iyaya.module.feed.video;

import android.os.Handler;
import android.os.Message;

import com.qualatec.iyaya.utils.DurationUtils;

class PlayerProgressHandler extends Handler {

  final PlayerActivity activity;

  PlayerProgressHandler(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (activity.player == null) {
      return;
    }

    // While a seek gesture is active, the bar is left to the gesture so the tick does not
    // overwrite it.
    if (activity.gestureMode != PlayerActivity.GestureMode.Progress) {
      int position = activity.player.getCurrentPosition();
      int duration = activity.player.getDuration();

      if (duration > 0) {
        // The long cast keeps max times position from overflowing an int. For example, max 1000,
        // position 30000 and duration 120000 give a progress of 250.
        long pos = (long) activity.seekBar.getMax() * position / duration;
        activity.playTimeText.setText(DurationUtils.format((int) activity.player
            .getCurrentPosition()));
        activity.seekBar.setProgress((int) pos);
      }
    }

    // Each tick decrements controlsTimeout. When it reaches zero, visible controls are hidden on
    // every later tick until the counter is reset.
    if (activity.controlsTimeout == 0) {
      if (activity.controlsVisible) {
        activity.showControls(false);
      }
    } else {
      activity.controlsTimeout--;
    }
  }
}
