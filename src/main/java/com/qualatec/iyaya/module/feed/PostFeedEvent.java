/*
 * Carries a send result code and its TaskResult. FeedSendResultHandler acts only on codes 3, 2 and
 * -2, and only when the result is non-null.
 */
package com.qualatec.iyaya.module.feed;

import com.qualatec.iyaya.module.feed.task.TaskResult;

public class PostFeedEvent {
    public int resultCode;
    public TaskResult result;

    public PostFeedEvent(int resultCode, TaskResult result) {
        this.resultCode = resultCode;
        this.result = result;
    }
}
