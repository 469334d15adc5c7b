/*
 * Runs on TaskManager's executor and starts uploading the task's file path, with UploadCallback
 * reporting back.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.iyaya.support.UploadManager;

class UploadRunnable implements Runnable {

    final UploadTask task;

    UploadRunnable(UploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        UploadManager.getInstance().uploadSchoolImage(new UploadCallback(this),task.path);
    }
}
