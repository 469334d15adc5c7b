/*
 * On success, posts the response on the default EventBus so subscribers to its type receive it,
 * then sends MSG_END. On failure, sends MSG_ERROR carrying the error text, which FeedPostHandler
 * passes to onError in place of "failed"; the error-code toast shows only in debug builds.
 */
package com.qualatec.iyaya.ui.common;

import android.os.Message;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.notice.PostNoticeFeedV2Rsp;

class PostNoticeResultListener implements RequestManager.Callback<PostNoticeFeedV2Rsp> {

    final FeedPostController controller;

    PostNoticeResultListener(FeedPostController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(PostNoticeFeedV2Rsp object) {
        de.greenrobot.event.EventBus.getDefault().post(object);
        controller.handler.sendEmptyMessage(FeedPostController.MSG_END);
    }

    @Override
    public void onError(String error, int errorCode) {
        Message msg = Message.obtain();
        msg.obj = error;
        msg.what = FeedPostController.MSG_ERROR;
        controller.handler.sendMessage(msg);
        if (DebugFlags.isDebug()) {
            ToastUtils.show("发送失败，错误码：" + errorCode);
        }
    }
}
