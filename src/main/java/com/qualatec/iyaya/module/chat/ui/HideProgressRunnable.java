/*
 * Posted to the UI thread after a successful video download; it hides the received row's progress
 * bar and cancel button and resets progress to 0, reaching the row through the listener's holder
 * field.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

/**
 * 隐藏进度UI触发器
 */
class HideProgressRunnable implements Runnable {
    
    final ChatMessageAdapter.VideoDownloadListener holder;

    HideProgressRunnable(ChatMessageAdapter.VideoDownloadListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.holder.leftVideoProgress.setVisibility(View.GONE);
        this.holder.holder.leftVideoCancel.setVisibility(View.GONE);
        this.holder.holder.leftVideoProgress.setProgress(0);
    }
}
