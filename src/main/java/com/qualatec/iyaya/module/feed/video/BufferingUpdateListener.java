/*
 * Mirrors the media player's buffering percentage onto the seek bar's secondary progress, reaching
 * the activity through the surface callback that installed it.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {

  final PlayerSurfaceCallback parent;

  BufferingUpdateListener(PlayerSurfaceCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    parent.activity.seekBar.setSecondaryProgress(percent);
  }
}
