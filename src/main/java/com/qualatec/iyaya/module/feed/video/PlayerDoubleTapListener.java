/*
 * Tap handling for the player surface. A single tap toggles the controls. A double tap toggles
 * playback under the same autoPlay or Wi-Fi rule as the play button, and otherwise shows the
 * confirmation. Every callback returns false.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PlayerDoubleTapListener implements GestureDetector.OnDoubleTapListener {

  final PlayerActivity activity;

  PlayerDoubleTapListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    if (activity.controlsVisible) {
      activity.showControls(false);
    } else {
      activity.showControls(true);
    }
    return false;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    // The controls are shown again only when they are already visible; hidden controls stay hidden
    // on a double tap.
    if (activity.controlsVisible) {
      activity.showControls(true);
    }
    if (activity.autoPlay || activity.wifiConnected) {
      activity.togglePlayback();
    } else {
      activity.showPlayConfirm();
    }
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }
}
