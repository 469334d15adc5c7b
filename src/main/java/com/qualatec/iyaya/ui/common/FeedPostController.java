/*
 * Posts a feed, posts a notice or deletes a notice, uploading pictures first. submitFeed chains
 * upload tasks and a post task into a TaskGroup for TaskManager and returns at once. start drives
 * a step machine on the main looper through FeedPostHandler: check, then each picture upload, then
 * one final request picked by the callback's interface, then end or error. The steps share
 * callback, picPaths, picIndex, uploadedUrls and linkText, which the handler and the result
 * listeners read and change in turn.
 */
package com.qualatec.iyaya.ui.common;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.module.feed.task.Task;
import com.qualatec.iyaya.module.feed.task.TaskGroup;
import com.qualatec.iyaya.module.feed.task.TaskManager;
import com.qualatec.iyaya.module.feed.task.ThriftTask;
import com.qualatec.iyaya.support.UploadManager;
import com.qualatec.thrift.feed.LinkText;

import java.util.ArrayList;
import java.util.List;

public class FeedPostController {

    /**
     * Worked values: START 10001, CHECK 10002, VALIDATED 10003, SEND_PIC 10004, PIC_SENT 10005,
     * GET_CONTENT 10006, POST_FEED 10007, END 10010, POST_NOTICE 10011, DEL_NOTICE 10013. The two
     * error codes are negative, so they never clash with these.
     */
    public static final int MSG_BASE = 10000;
    public static final int MSG_ERROR = -10001;
    public static final int MSG_INVALID = -10002;
    public static final int MSG_START = MSG_BASE + 1;
    public static final int MSG_CHECK = MSG_BASE + 2;
    public static final int MSG_VALIDATED = MSG_BASE + 3;
    public static final int MSG_SEND_PIC = MSG_VALIDATED + 1;
    public static final int MSG_PIC_SENT = MSG_SEND_PIC + 1;
    public static final int MSG_GET_CONTENT = MSG_PIC_SENT + 1;
    public static final int MSG_POST_FEED = MSG_GET_CONTENT + 1;
    public static final int MSG_END = MSG_POST_FEED + 3;
    public static final int MSG_POST_NOTICE = MSG_END + 1;
    public static final int MSG_DEL_NOTICE = MSG_POST_NOTICE + 2;
    /**
     * The caller supplies validity, link text and picture paths, and is told when work starts,
     * finishes or fails. Which sub-interface it implements decides the final request.
     */
    public interface PostCallback {

        boolean isValid();

        void onError(String message);

        void onPreparing();

        void onFinished();

        LinkText getLinkText();

        List<String> getPicPaths();
    }

    public interface SingleFeedCallback extends PostCallback {

        String getContent();

        long getGroupId();

    }

    public interface PostNoticeCallback extends PostCallback {

        List<Long> getNoticeIds();
    }

    public interface DelNoticeCallback extends PostCallback {

        Long getDeletedNoticeId();
    }

    static final String TAG = FeedPostController.class.getSimpleName();
    public int state = MSG_BASE;
    /**
     * Bound to the main looper, so every step and every callback call runs on the main thread,
     * even when a result listener fires on another thread.
     */
    Handler handler = new FeedPostHandler(this, Looper.getMainLooper());
    private PostCallback callback;
    List<String> uploadedUrls;
    /**
     * Index of the last uploaded picture; -1 tells sendNextPic to read the paths and create
     * uploadedUrls.
     */
    int picIndex = -1;
    private List<String> picPaths;
    private LinkText linkText;
    private String content;
    private long targetId;

    /**
     * Only stores the callback and queues MSG_START; every later step runs from handler messages.
     */
    public void start(PostCallback callback) {
        this.callback = callback;
        handler.sendEmptyMessage(MSG_START);
    }

    /**
     * A null callback is ignored without any callback call.
     */
    public void submitFeed(SingleFeedCallback callback) {

        if (callback != null) {
            this.callback = callback;
            if (callback.isValid()) {
                callback.onPreparing();
                TaskGroup taskGroup = new TaskGroup();
                Task uploadTask = null;
                picPaths = callback.getPicPaths();
                // Each upload is the next task of the one before it. Three paths give u0 then u1
                // then u2, and all three are added to the group.
                if (picPaths != null && picPaths.size() > 0) {
                    uploadTask = TaskManager.createUploadTask(picPaths.get(0), taskGroup);
                    taskGroup.addTask(uploadTask);
                    for (int i = 1; i < picPaths.size(); i++) {
                        Task nextTask = TaskManager.createUploadTask(picPaths.get(i), taskGroup);
                        uploadTask.setNextTask(nextTask);
                        taskGroup.addTask(nextTask);
                        uploadTask = nextTask;
                    }
                }
                linkText = callback.getLinkText();
                content = callback.getContent();
                targetId = callback.getGroupId();
                // A post task is built only when there is link text. When uploads exist it is
                // chained after the last one, so posting waits for them.
                if (linkText != null) {
                    ThriftTask postTask;
                    if (uploadTask == null) {
                        postTask = TaskManager.createThriftTask(linkText, content, taskGroup, targetId);
                    } else {
                        postTask = TaskManager.createThriftTask(linkText, content, taskGroup, targetId);
                        uploadTask.setNextTask(postTask);
                    }
                    taskGroup.addTask(postTask);
                }
                // The group starts and is registered, and onFinished is called straight away,
                // without waiting for the tasks to complete.
                taskGroup.setResult(content);
                taskGroup.start();
                TaskManager.getInstance().addGroup(taskGroup);
                callback.onFinished();
            } else {
                showError("invalidate");
            }
        }
    }

    /**
     * Needs callback to be set, which start and submitFeed do.
     */
    void showError(String message) {
        callback.onError(message);
    }

    final void requestCheck() {
        handler.sendEmptyMessage(MSG_CHECK);
    }

    final void finishPosting() {
        callback.onFinished();
    }

    /**
     * onPreparing runs before MSG_VALIDATED is queued, so the caller hears of the start before any
     * upload.
     */
    final void checkValidate() {
        if (callback.isValid()) {
            callback.onPreparing();
            handler.sendEmptyMessage(MSG_VALIDATED);
        } else {
            handler.sendEmptyMessage(MSG_INVALID);
        }
    }

    /**
     * Example with two paths: at -1, path 0 is sent. After its upload picIndex is 0, and 0 < 1
     * sends path 1. At 1 the check fails and content loads. Null paths skip uploads; an empty list
     * fails the check at once.
     */
    final void sendNextPic() {
        if (picIndex == -1) {
            picPaths = callback.getPicPaths();
            if (picPaths == null) {
                handler.sendEmptyMessage(MSG_GET_CONTENT);
                return;
            }
            // Sized to the picture count; PicUploadListener appends URLs in upload order.
            uploadedUrls = new ArrayList<>(picPaths.size());
        }
        if (picIndex < picPaths.size() - 1) {
            Message msg = Message.obtain();
            msg.what = MSG_SEND_PIC;
            msg.obj = picPaths.get(picIndex + 1);
            handler.sendMessage(msg);
        } else {
            handler.sendEmptyMessage(MSG_GET_CONTENT);
        }
    }

    /**
     * The AsyncTask only starts the upload; the result comes back through PicUploadListener.
     */
    final void uploadPic(String imagePath) {
        PicUploadTask task = new PicUploadTask();
        task.execute(imagePath);
    }

    /**
     * A callback of none of the three sub-interfaces queues nothing, so the flow stops here.
     */
    final void loadContent() {
        linkText = callback.getLinkText();
        if (callback instanceof SingleFeedCallback) {
            handler.sendEmptyMessage(MSG_POST_FEED);
        } else if (callback instanceof PostNoticeCallback) {
            handler.sendEmptyMessage(MSG_POST_NOTICE);
        } else if (callback instanceof DelNoticeCallback) {
            handler.sendEmptyMessage(MSG_DEL_NOTICE);
        }
    }

    final void doPostFeed() {
        SingleFeedCallback singleCallback = (SingleFeedCallback) callback;
        // Content and group id are read from the callback now, after the uploads, together with
        // the collected URLs.
        RequestManager.getInstance().postFeed(new PostFeedResultListener(this), linkText, uploadedUrls, singleCallback.getContent(), singleCallback.getGroupId());
    }

    final void doPostNotice() {
        PostNoticeCallback postNoticeCallback = (PostNoticeCallback) callback;
        // linkText must be non-null here because its text is read.
        RequestManager.getInstance().postNoticeFeed(new PostNoticeResultListener(this), linkText.getText(),
                uploadedUrls, postNoticeCallback.getNoticeIds());
    }

    final void doDelNotice() {
        DelNoticeCallback delNoticeCallback = (DelNoticeCallback) callback;
        RequestManager.getInstance().deleteNotice(new DelNoticeResultListener(this), delNoticeCallback.getDeletedNoticeId());
    }

    /**
     * doInBackground only starts the upload and returns an empty string. outer() lets
     * PicUploadListener reach the controller's state and handler.
     */
    class PicUploadTask extends AsyncTask<String, Void, String> {

        protected String uploadFile(String... params) {
            String imagePath = params[0];
            UploadManager.getInstance().uploadSchoolImage(new PicUploadListener(this), imagePath);
            return "";
        }

        @Override
        protected String doInBackground(String... params) {
            return uploadFile(params);
        }

        FeedPostController outer() {
            return FeedPostController.this;
        }
    }
}
