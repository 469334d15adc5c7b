/*
 * Posted to the UI thread when a video download starts; it logs, then shows the received row's
 * progress bar and cancel button and sets the bar to the progress value captured at construction.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

import com.qualatec.logging.LogGate;

/**
 * 显示进度UI触发器
 */
class ShowProgressRunnable implements Runnable {
    final ChatMessageAdapter.VideoDownloadListener holder;
    final int progress;

    ShowProgressRunnable(ChatMessageAdapter.VideoDownloadListener holder, int progress) {
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public void run() {
        LogGate.info(ChatMessageAdapter.TAG, "setListener6:");
        this.holder.holder.leftVideoProgress.setVisibility(View.VISIBLE);
        this.holder.holder.leftVideoCancel.setVisibility(View.VISIBLE);
        this.holder.holder.leftVideoProgress.setProgress(progress);
    }
}
