/*
 * Handles the play button: without auto-play and without Wi-Fi it asks for confirmation first;
 * otherwise it toggles playback once a lecture is loaded.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

class PlayOnClickListener implements View.OnClickListener {
    final PlayerActivity activity;
    PlayOnClickListener(PlayerActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        if (!activity.autoPlay && !activity.wifiConnected) {
            activity.showPlayConfirm();
        } else if (activity.lecture != null) {
            activity.togglePlayback();
        }
    }
}
