/*
 * Sets up the activity's media player when the player surface is created: music audio stream,
 * buffering listener and display.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.AudioManager;
import android.view.SurfaceHolder;

import com.qualatec.logging.LogGate;

class PlayerSurfaceCallback implements SurfaceHolder.Callback {

  final PlayerActivity activity;

  PlayerSurfaceCallback(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    // A null or badly stated player throws here. The exception is logged, and "surface created" is
    // still logged afterwards.
    try {
      activity.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
      activity.player.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
      activity.player.setDisplay(surfaceHolder);
    } catch (Exception e) {
      LogGate.error("videoPlayer", "error", e);
    }
    LogGate.info("videoPlayer", "surface created");
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
  }
}
