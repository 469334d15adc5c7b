/*
 * Media player error listener that takes no action for any error code.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

  final PlayerActivity activity;

  PlayerErrorListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // Returning false tells MediaPlayer the error was not handled, so the completion listener is
    // called afterwards.
    return false;
  }
}
