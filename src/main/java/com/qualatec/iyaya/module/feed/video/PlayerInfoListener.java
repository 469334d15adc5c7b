/*
 * Logs every media player info event and shows or hides the progress layout around buffering.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {

  final PlayerActivity activity;

  PlayerInfoListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    LogGate.info(PlayerActivity.TAG, "onInfo:" + what + "," + extra);
    // Every info event is logged; only a debuggable build also toasts it.
    ToastUtils.showDebugToast("onInfo:" + what + "," + extra);

    // Buffering start shows the progress layout and buffering end hides it. Every other info code
    // is only logged.
    switch (what) {
      case MediaPlayer.MEDIA_INFO_BUFFERING_START:
        activity.showProgressLayout(true);
        break;

      case MediaPlayer.MEDIA_INFO_BUFFERING_END:
        activity.showProgressLayout(false);
        break;

      default:
        break;
    }

    // Returning false reports the event as not handled.
    return false;
  }
}
