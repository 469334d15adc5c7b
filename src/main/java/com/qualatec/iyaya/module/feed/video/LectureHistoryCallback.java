/*
 * Handles one page of lecture history from the server. It stores the paging cursor and more-pages
 * flag on the activity, then hands the page to the list pager.
 */
package com.qualatec.iyaya.module.feed.video;

import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesRsp;

class LectureHistoryCallback implements RequestManager.Callback<GetParentLectureHistoriesRsp> {

  final LectureHistoryActivity activity;
  final ListPager.LoadCallback callback;

  LectureHistoryCallback(LectureHistoryActivity activity, ListPager.LoadCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSuccess(GetParentLectureHistoriesRsp data) {
    // The cursor and hasMore are saved before conversion, so they are updated even when the page
    // then fails to convert.
    activity.pageContext = data.getContext();
    activity.hasMore = data.getHasMore();

    // historyList is replaced by each page's list, not appended to, and hasMore is forwarded so
    // the pager can decide whether to ask for more.
    activity.historyList = ParentLectureBean.fromHistoriesRsp(data);
    if (activity.historyList != null) {
      callback.onSuccess(activity.historyList, activity.hasMore);
    } else {
      callback.onError();
    }
  }

  @Override
  public void onError(String errorMsg, int errorCode) {
    callback.onError();
  }
}
