/*
 * Forwards each VideoView callback to the activity's handleVideoViewEvent, passing the view
 * through.
 */
package com.qualatec.iyaya.module.feed.audio;

import com.qualatec.iyaya.module.feed.video.VideoView;

class VideoViewListener implements VideoView.VideoViewCallback {

    final MediaPlayActivity activity;

    VideoViewListener(MediaPlayActivity activity) {
        this.activity = activity;
    }

    public void onVideoViewEvent(VideoView view) {
        this.activity.handleVideoViewEvent(view);
    }
}
