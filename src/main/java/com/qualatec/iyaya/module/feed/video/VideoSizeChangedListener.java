/*
 * Receives video size changes from the media player for the player screen and leaves the surface
 * and layout unchanged.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

  final PlayerActivity activity;

  VideoSizeChangedListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
  }
}
