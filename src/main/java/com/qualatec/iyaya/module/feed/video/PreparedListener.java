/*
 * Media player prepared listener. It marks the player ready, which unlocks the progress ticks and
 * seek bar handling, and shows the total duration.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.MediaPlayer;
import android.view.View;

import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DurationUtils;

class PreparedListener implements MediaPlayer.OnPreparedListener {

  final PlayerSurfaceCallback parent;

  PreparedListener(PlayerSurfaceCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    parent.activity.playerReady = true;
    parent.activity.totalDurationText.setText(DurationUtils.format(mp.getDuration()));

    // When controlsShown is set, it is cleared, the progress layout and dialog are dismissed, and
    // playback starts through togglePlayback.
    if (parent.activity.controlsShown) {
      parent.activity.controlsShown = false;
      parent.activity.progressLayout.setVisibility(View.GONE);
      DialogHelper.getInstance().dismiss();
      parent.activity.togglePlayback();
    }
  }
}
