/*
 * Uploads one image file. The task is valid only with a non-null path, and it hands the upload to
 * TaskManager's executor so the task thread can wait for the callback.
 */
package com.qualatec.iyaya.module.feed.task;

/**
 * 上传图片任务
 *
 */
public class UploadTask extends Task {
    private static final long serialVersionUID3 = -1975065633087171922L;

    String path; // 上传路径

    public UploadTask(String path, TaskGroup group) {
        this.group = group;
        // 0 is STATUS_READY, so a new task starts on its first dispatch.
        this.status = 0;
        this.path = path;

    }

    @Override
    protected void runTask() {
        TaskManager.getInstance().execute(new UploadRunnable(this));
    }

    @Override
    protected boolean isValid() {
        return path != null;
    }

    @Override
    public String toString() {
        return "UploadTask{" +
                "path='" + path + '\'' +
                '}';
    }
}
