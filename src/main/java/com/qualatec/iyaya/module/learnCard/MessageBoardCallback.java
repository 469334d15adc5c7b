/*
 * Callback for the message-board request that StudyCardActivity.requestMessageBoard sends with the
 * feedback id and a class id; it keeps the activity it was created for.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.scheduler.GetMessageBoardRsp;

class MessageBoardCallback implements RequestManager.Callback<GetMessageBoardRsp> {
    final StudyCardActivity activity;

    MessageBoardCallback(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(GetMessageBoardRsp getMessageBoardRsp) {

    }

    @Override
    public void onError(String s, int i) {

    }
}
