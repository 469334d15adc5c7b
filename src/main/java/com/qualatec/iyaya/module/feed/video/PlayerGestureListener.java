/*
 * Turns scroll gestures on the player into seeking, brightness or volume changes. While
 * activity.gestureMode is unset, each scroll tries to pick a mode from the drag direction and the
 * screen half, recording the starting volume or brightness. Once a mode is set, later scrolls go
 * straight to the matching activity method. The other callbacks only report the event as consumed.
 */
package com.qualatec.iyaya.module.feed.video;

import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

class PlayerGestureListener implements GestureDetector.OnGestureListener {

  final PlayerActivity activity;

  PlayerGestureListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
      float distanceY) {
    try {
      // Deltas are measured from the gesture's first down event, not from the previous scroll, so
      // the adjust methods get the total travel. Screen y grows downward, so an upward drag gives
      // a negative deltaY.
      float deltaX = e2.getX() - e1.getX();
      float deltaY = e2.getY() - e1.getY();

      if (activity.gestureMode == PlayerActivity.GestureMode.Progress) {
        activity.showProgressLayout(false);
        activity.seekByGesture(deltaX);
      } else

      if (activity.gestureMode == PlayerActivity.GestureMode.Brightness) {
        activity.showProgressLayout(false);
        activity.adjustBrightness(deltaY);
      } else

      if (activity.gestureMode == PlayerActivity.GestureMode.Volume) {
        activity.showProgressLayout(false);
        activity.adjustVolume(deltaY);
      } else

      {
        // The dominant axis picks the kind of gesture. For example, deltaX 50 and deltaY 10 with a
        // volumeStep of 30 gives Progress. A deltaX of 20 would leave the mode unset, and the next
        // scroll tries again.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
          // progress
          if (Math.abs(deltaX) > activity.volumeStep) {
            activity.gestureMode = PlayerActivity.GestureMode.Progress;
          }

        } else {
          // volume or brightness
          if (Math.abs(deltaY) > activity.brightnessStep) {
            // A drag that starts left of the screen's middle controls volume, otherwise
            // brightness. The current value is read once, here, at the moment the mode is chosen.
            if (activity.halfScreenWidth > e1.getX()) {
              // volume

              activity.gestureMode = PlayerActivity.GestureMode.Volume;
              activity.currentVolume = activity.audioManager
                  .getStreamVolume(AudioManager.STREAM_MUSIC);

            } else {
              // brightness

              activity.gestureMode = PlayerActivity.GestureMode.Brightness;
              WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
              activity.currentBrightness = layoutParams.screenBrightness;
              // -1 means the window follows the system setting. The system value (0–255, 0 if
              // unreadable) is used instead, scaled to the window's 0–1.
              if (activity.currentBrightness == -1) {
                int sysBrightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 0);
                activity.currentBrightness = sysBrightness / 255f;
              }
            }
          }
        }
        // This runs for every scroll that arrives while the mode is still unset, including scrolls
        // below both thresholds.
        activity.showGestureHint();
      }
    } catch (Exception e) {
      // Any exception in a scroll is printed, and the event still counts as consumed.
      e.printStackTrace();
    }

    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
      float velocityY) {
    return true;
  }
}
