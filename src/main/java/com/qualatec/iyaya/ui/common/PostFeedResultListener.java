/*
 * Maps the post-feed result onto the controller. Success sends MSG_END so onFinished runs. Failure
 * sends MSG_ERROR with no payload, so onError gets "failed", and also shows a toast with the error
 * code.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.PostFeedRsp;

class PostFeedResultListener implements RequestManager.Callback<PostFeedRsp> {

    final FeedPostController controller;

    PostFeedResultListener(FeedPostController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(PostFeedRsp object) {
        controller.handler.sendEmptyMessage(FeedPostController.MSG_END);
    }

    @Override
    public void onError(String error, int errorCode) {
        controller.handler.sendEmptyMessage(FeedPostController.MSG_ERROR);
        ToastUtils.show("发送失败，错误码：" + errorCode);

    }
}
