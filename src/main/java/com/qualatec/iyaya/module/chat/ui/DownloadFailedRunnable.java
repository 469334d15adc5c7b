/*
 * Runs on the UI thread to reset a video row after a failed download. It reaches the row through
 * the listener's holder, hides the bar and cancel button, and shows a failure toast.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;

/**
 * Hides the download progress of a video that failed and says so.
 */
class DownloadFailedRunnable implements Runnable {

    final ChatMessageAdapter.VideoDownloadListener listener;

    DownloadFailedRunnable(ChatMessageAdapter.VideoDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.leftVideoProgress.setVisibility(View.GONE);
        listener.holder.leftVideoCancel.setVisibility(View.GONE);
        // The bar goes back to zero so a later download starts drawing from empty.
        listener.holder.leftVideoProgress.setProgress(0);
        ToastUtils.showToast(R.string.chat_video_download_failed);
    }
}
