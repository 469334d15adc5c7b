/*
 * Callback for the message that StudyCardActivity.postMessage sends with a link text and a target
 * user for the current feedback and class; it keeps the activity it belongs to.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.scheduler.PostSchedulerMessageRsp;

class PostMessageCallback implements RequestManager.Callback<PostSchedulerMessageRsp> {
    final StudyCardActivity activity;

    PostMessageCallback(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(PostSchedulerMessageRsp postSchedulerMessageRsp) {

    }

    @Override
    public void onError(String s, int i) {

    }
}
