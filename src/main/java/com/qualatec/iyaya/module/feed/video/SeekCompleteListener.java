/*
 * Receives seek-complete events from the media player for the player screen and takes no action on
 * them.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

  final PlayerActivity activity;

  SeekCompleteListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSeekComplete(MediaPlayer mp) {
  }
}
