/*
 * Posted for each progress update of a video download. It shows the bar and cancel button of the
 * listener's row and sets the bar to the given value.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

/**
 * Shows how far a video download has got.
 */
class DownloadProgressRunnable implements Runnable {

    final ChatMessageAdapter.VideoDownloadListener listener;
    final int progress;

    DownloadProgressRunnable(ChatMessageAdapter.VideoDownloadListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Visibility is set on every update, so the first update after a failure shows the widgets
        // again.
        listener.holder.leftVideoProgress.setVisibility(View.VISIBLE);
        listener.holder.leftVideoCancel.setVisibility(View.VISIBLE);
        listener.holder.leftVideoProgress.setProgress(progress);
    }
}
