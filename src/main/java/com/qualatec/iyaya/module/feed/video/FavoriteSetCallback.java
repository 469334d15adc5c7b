/*
 * Handles the server's reply to a set-favorite request made from the player screen. Both paths
 * clear activity.favoriteRequested so the favorite button accepts clicks again, dismiss the shared
 * progress dialog, and end by calling updateFavoriteState. The favorited field is the state that
 * was requested, not the state the server returned.
 */
package com.qualatec.iyaya.module.feed.video;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteRsp;

class FavoriteSetCallback implements RequestManager.Callback<SetParentLectureFavoriteRsp> {

  final PlayerActivity activity;
  final boolean favorited;

  FavoriteSetCallback(PlayerActivity activity, boolean favorited) {
    this.activity = activity;
    this.favorited = favorited;
  }

  @Override
  public void onSuccess(SetParentLectureFavoriteRsp data) {
    activity.favoriteRequested = false;
    ToastUtils.showLongToast("收藏操作成功！");

    DialogHelper.getInstance().dismiss();
    ParentLectureBean lecture = ParentLectureBean.fromFavoriteRsp(data);
    // When the reply converts to no bean, lecture.favorited keeps its old value and no refresh is
    // made, so the icon set optimistically on click stays as it is.
    if (lecture != null) {
      activity.lecture.favorited = lecture.favorited;

      activity.updateFavoriteState();
    }
  }

  @Override
  public void onError(String errorMsg, int errorCode) {
    activity.favoriteRequested = false;
    DialogHelper.getInstance().dismiss();
    // The requested state picks the message: one for a failed add, another for a failed removal.
    if (favorited) {
      ToastUtils.showToast(R.string.lecture_favorite_fail);
    } else {
      ToastUtils.showToast(R.string.lecture_favorite_no_fail);
    }

    LogGate.debug(PlayerActivity.TAG, errorCode + errorMsg);
    ToastUtils.showLongToast("msg:" + errorMsg + "retCode: " + errorCode);
    // This path never changes lecture.favorited, but it still asks for a refresh of the favorite
    // view.
    activity.updateFavoriteState();
  }
}
