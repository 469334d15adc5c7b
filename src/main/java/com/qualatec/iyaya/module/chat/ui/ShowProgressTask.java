/*
 * Shows the progress bar and progress view of a VideoDownloadListener's holder and sets the bar to
 * the given value; HideProgressTask reverses this.
 */
package com.qualatec.iyaya.module.chat.ui;

class ShowProgressTask implements Runnable {
    final int progress;
    final MessageAdapter.VideoDownloadListener outer;

    ShowProgressTask(MessageAdapter.VideoDownloadListener paramVideoDownloadListener, int paramInt) {
        this.outer = paramVideoDownloadListener;
        this.progress = paramInt;
    }

    public void run() {
        // 0 is View.VISIBLE. Because this touches views, the task must run on the UI thread.
        this.outer.holder.progressBar.setVisibility(0);
        this.outer.holder.progressView.setVisibility(0);
        this.outer.holder.progressBar.setProgress(this.progress);
    }
}
