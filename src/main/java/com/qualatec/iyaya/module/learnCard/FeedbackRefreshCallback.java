/*
 * Completes StudyCardActivity.fetchMembers. A successful reply is passed to applyFeedback to tick
 * the members who answered, and the tip shown by fetchMembers is dismissed whether the request
 * succeeds or fails.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;

class FeedbackRefreshCallback implements RequestManager.Callback<GetSchedulerFeedbackRsp> {
    final StudyCardActivity activity;

    FeedbackRefreshCallback(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(GetSchedulerFeedbackRsp getSchedulerFeedbackRsp) {
        activity.applyFeedback(getSchedulerFeedbackRsp);
        activity.dismissTip();
    }

    @Override
    public void onError(String s, int i) {
        activity.dismissTip();
    }
}
