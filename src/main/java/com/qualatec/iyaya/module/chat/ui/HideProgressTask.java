/*
 * Hides a video download's progress bar and progress view and zeroes the bar, working on the
 * holder of the given VideoDownloadListener.
 */
package com.qualatec.iyaya.module.chat.ui;

class HideProgressTask implements Runnable {
    final MessageAdapter.VideoDownloadListener outer;

    HideProgressTask(MessageAdapter.VideoDownloadListener paramVideoDownloadListener) {
        this.outer = paramVideoDownloadListener;
    }

    public void run() {
        // 8 is View.GONE, so both views leave the layout. Resetting the bar to 0 means a later
        // ShowProgressTask starts from an empty bar.
        this.outer.holder.progressBar.setVisibility(8);
        this.outer.holder.progressView.setVisibility(8);
        this.outer.holder.progressBar.setProgress(0);
    }
}
