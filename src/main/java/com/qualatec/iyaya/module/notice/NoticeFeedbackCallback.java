/*
 * Delivers a feedback-check response to NoticeFeedbackActivity, always dismissing its tip first;
 * errors show the server message as a toast.
 */
package com.qualatec.iyaya.module.notice;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackRsp;

class NoticeFeedbackCallback implements RequestManager.Callback<GetNoticeCheckFeedbackRsp> {
    final NoticeFeedbackActivity activity;

    NoticeFeedbackCallback(NoticeFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetNoticeCheckFeedbackRsp rsq) {
        activity.dismissTip();
        // The response is passed on as received, with no null check.
        activity.onFeedbackLoaded(rsq);
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        activity.dismissTip();
        ToastUtils.show(errorMsg);
    }
}
