/*
 * Handles the reply to a scheduler feedback request from LearningActivty. A feedbackId of -1 marks
 * a request asking for a scheduler, and any other id is a feedback to mark as read. The progress
 * dialog is dismissed first in both outcomes.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackRsp;

class AskCallback implements RequestManager.Callback<SetSchedulerFeedbackRsp> {
    final LearningActivty activity;

    final long feedbackId;

    AskCallback(LearningActivty activity, long feedbackId) {

        this.activity = activity;
        this.feedbackId = feedbackId;
    }

    @Override
    public void onSuccess(SetSchedulerFeedbackRsp setSchedulerFeedbackRsp) {
        DialogHelper.getInstance().dismissDialog();
        // In the ask case (-1) the code logs the event, shows a success toast, records the ask and
        // redraws the header.
        if(feedbackId == -1){
            UmengEvent.LEARN_CARD_ASK_FOR.sendUmengEvent();
            ToastUtils.showToast(R.string.scheduler_ask_success);
            activity.markAskedForScheduler();
            activity.updateHeaderLayout();
        } else{
            activity.markRead(feedbackId);
        }
    }

    @Override
    public void onError(String s, int i) {
        DialogHelper.getInstance().dismissDialog();
        ToastUtils.showDebugToast("msg:" + s + ",retCode:" + i);
        // The failure toast appears only in the ask case, but the header is redrawn either way.
        if(feedbackId == -1) {
            ToastUtils.showToast(R.string.scheduler_ask_failure);
        }
        activity.updateHeaderLayout();
    }
}
