/*
 * Maps device sensor angles to one of two orientation codes and toggles full screen when the code
 * changes.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Context;
import android.view.OrientationEventListener;

class PlayerOrientationListener extends OrientationEventListener {

  final PlayerActivity activity;

  PlayerOrientationListener(PlayerActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    int newOrientation = 2;
    // Angles near 90 and 270 degrees give 2, and the rest give 1. The value -1 that the sensor
    // reports when the device lies flat also falls to 1.
    if (45 <= orientation && orientation < 135) {
      newOrientation = 2;
    } else if (135 <= orientation && orientation < 225) {
      newOrientation = 1;
    } else if (225 <= orientation && orientation < 315) {
      newOrientation = 2;
    } else {
      newOrientation = 1;
    }
    // After a user-initiated switch, sensor readings are ignored until they match
    // orientationState. The flag is then cleared and normal tracking resumes.
    if (activity.userClicked) {
      if (activity.orientationState == newOrientation) {
        activity.userClicked = false;
      } else {
        return;
      }
    }
    if (activity.orientationState != newOrientation) {
      activity.orientationState = newOrientation;
      // Full screen is toggled, not set from the code, so it stays correct only while fullScreen
      // and orientationState change together.
      activity.setFullScreen(!activity.fullScreen);
      activity.initScreenWidth();
    }
  }
}
