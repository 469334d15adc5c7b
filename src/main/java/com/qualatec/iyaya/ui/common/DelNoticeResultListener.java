/*
 * Turns a notice-delete result into a controller message. Success sends MSG_END, so the callback's
 * onFinished runs. Failure sends MSG_ERROR with no payload, which reaches onError as "failed".
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.notice.DelNoticeRsp;

class DelNoticeResultListener implements RequestManager.Callback<DelNoticeRsp> {

    final FeedPostController controller;

    DelNoticeResultListener(FeedPostController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(DelNoticeRsp object) {
        controller.handler.sendEmptyMessage(FeedPostController.MSG_END);
    }

    @Override
    public void onError(String error, int errorCode) {
        controller.handler.sendEmptyMessage(FeedPostController.MSG_ERROR);
    }
}
