/*
 * Receives the scheduler feedback reply for LearningActivty. On success the response goes to
 * showTeacherHint, and on error the header is redrawn instead. The progress dialog is dismissed
 * after either step.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;

class FeedbackCallback implements RequestManager.Callback<GetSchedulerFeedbackRsp> {
    final LearningActivty activity;

    FeedbackCallback(LearningActivty activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(GetSchedulerFeedbackRsp getSchedulerFeedbackRsp) {
        activity.showTeacherHint(getSchedulerFeedbackRsp);
        DialogHelper.getInstance().dismissDialog();
    }

    @Override
    public void onError(String s, int i) {
        activity.updateHeaderLayout();
        DialogHelper.getInstance().dismissDialog();
    }
}
