/*
 * Handles touches on the player view: nothing happens until the player is ready, and a finger lift
 * during a progress drag seeks to the chosen target and resumes playback if paused. Every lift
 * clears the gesture mode and refreshes the hint. Each event that gets past the readiness check
 * then goes to the activity's gesture detector, whose result is returned.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final PlayerActivity activity;

    PlayerTouchListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here lets the view leave the touch unconsumed, so no seek or mode change
        // can happen before readiness.
        if (!activity.playerReady)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (activity.gestureMode == PlayerActivity.GestureMode.Progress) {
                    if (activity.player != null && activity.playerReady) {

                        activity.player.seekTo((int) activity.seekTarget);

                        if (!activity.player.isPlaying()) {
                            activity.togglePlayback();
                        }
                    }
                } else if (activity.gestureMode == PlayerActivity.GestureMode.Brightness) {
                }
                // Cleared on every lift, whatever the mode was, so the next drag starts with no
                // mode and showGestureHint runs with None already set.
                activity.gestureMode = PlayerActivity.GestureMode.None;

                activity.showGestureHint();
                break;
        }
        boolean bRet = activity.gestureDetector.onTouchEvent(event);
        return bRet;
    }
}
