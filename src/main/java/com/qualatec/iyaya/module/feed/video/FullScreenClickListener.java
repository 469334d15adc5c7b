/*
 * Toggles the player between full and half screen on click, first marking in userClicked that the
 * user asked for it.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {
    final PlayerActivity activity;
    FullScreenClickListener(PlayerActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.userClicked = true;
        activity.setFullScreen(!activity.fullScreen);
    }
}
