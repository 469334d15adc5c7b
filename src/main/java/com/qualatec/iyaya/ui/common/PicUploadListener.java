/*
 * Receives one picture's upload result. On success it advances picIndex and appends the URL,
 * keeping uploadedUrls in picture order, then sends MSG_PIC_SENT so sendNextPic moves on. On
 * failure it sends MSG_ERROR with no payload, which ends the flow with "failed".
 */
package com.qualatec.iyaya.ui.common;

import com.a.a.a.b.c.h;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.support.UploadManager;

class PicUploadListener implements UploadManager.UploadCallback {

    final FeedPostController.PicUploadTask task;

    PicUploadListener(FeedPostController.PicUploadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String url) {
        task.outer().picIndex++;
        task.outer().uploadedUrls.add(url);
        LogGate.debug(FeedPostController.TAG, "send pic onSuccess");
        task.outer().handler.sendEmptyMessage(FeedPostController.MSG_PIC_SENT);
    }

    @Override
    public void onFailure(h error) {
        LogGate.debug(FeedPostController.TAG, "send pic onFailure");
        task.outer().handler.sendEmptyMessage(FeedPostController.MSG_ERROR);
    }
}
