/*
 * Feeds an image upload's outcome back to its task. A URL finishes the task and becomes a group
 * result, and any failure marks it FAILED for retry; in both cases the waiting thread is signalled
 * afterwards.
 */
package com.qualatec.iyaya.module.feed.task;

import com.a.a.a.b.c.h;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.support.UploadManager;

class UploadCallback implements UploadManager.UploadCallback {

    final UploadRunnable runnable;

    UploadCallback(UploadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(String url) {
        LogGate.debug(TaskManager.TAG, "onSuccess:" + url);
        runnable.task.finishWithResult(url);
        runnable.task.notifyGroupDone();
    }

    @Override
    public void onFailure(h error) {
        LogGate.debug(TaskManager.TAG, "onFailure" + error);
        runnable.task.markFailed();
        runnable.task.notifyGroupDone();
    }
}
