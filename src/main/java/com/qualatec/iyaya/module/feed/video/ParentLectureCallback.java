/*
 * Handles the server's reply for a single lecture on the player screen. The shared progress dialog
 * is dismissed on every path. On success the converted lecture is stored on the activity, the
 * video is loaded and the view is bound; otherwise the view is bound in its failed state.
 */
package com.qualatec.iyaya.module.feed.video;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.parentschool.ParentLectureRsp;

class ParentLectureCallback implements RequestManager.Callback<ParentLectureRsp> {

  final PlayerActivity activity;

  ParentLectureCallback(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ParentLectureRsp data) {
    LogGate.info(PlayerActivity.TAG, "rsp:" + data);
    ToastUtils.showLongToast("加载大学堂成功！");

    DialogHelper.getInstance().dismiss();
    // A reply that converts to null is reported with the generic error code, the same as any other
    // failure.
    ParentLectureBean lecture = ParentLectureBean.fromLectureRsp(data);
    if (lecture != null) {
      // The lecture is assigned before loadVideo and bindLectureView(true) are called.
      activity.lecture = lecture;
      activity.loadVideo();
      activity.bindLectureView(true);
    } else {
      ToastUtils.showErrorCode(ErrorCode2.Error.getValue());
      activity.bindLectureView(false);
    }
  }

  @Override
  public void onError(String errorMsg, int errorCode) {
    DialogHelper.getInstance().dismiss();
    LogGate.debug(PlayerActivity.TAG, errorCode + errorMsg);
    // The server's message is shown as is, while the error code only goes to the debug log.
    ToastUtils.showToast(errorMsg);
    activity.bindLectureView(false);
  }
}
