/*
 * Shows the player controls once playback reaches the end.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

  final PlayerActivity activity;

  PlaybackCompletionListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // The error listener returns false, so the platform also calls this after a playback error.
    activity.showControls(true);
  }
}
