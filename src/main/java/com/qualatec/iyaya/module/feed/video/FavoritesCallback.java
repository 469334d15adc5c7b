/*
 * Fills the favorites screen from the server's favorites reply and reports the outcome to the list
 * pager.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesRsp;

import java.util.List;

class FavoritesCallback implements RequestManager.Callback<GetParentLectureFavoritesRsp> {

  final MyFavoritesActivity activity;
  final ListPager.LoadCallback callback;

  FavoritesCallback(MyFavoritesActivity activity, ListPager.LoadCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSuccess(GetParentLectureFavoritesRsp data) {
    // A null conversion is treated the same as a request error.
    List<ParentLectureBean> favorites = ParentLectureBean.fromFavoritesRsp(data);
    if (favorites != null) {
      activity.favoriteList = favorites;
      // The list is passed with hasMore set to false, and both auto-load and pull-load are then
      // switched off. The whole favorites list therefore comes from this single response.
      callback.onSuccess(activity.favoriteList, false);
      activity.listView.setAutoLoadEnable(false);
      activity.listView.setPullLoadEnable(false);
      // The empty view is shown only for an empty, non-null list. A failed load leaves its
      // visibility unchanged.
      if(favorites.size() == 0){
    	  activity.emptyView.setVisibility(View.VISIBLE);
      } else {
    	  activity.emptyView.setVisibility(View.GONE);
      }
    } else {
      callback.onError();
    }
  }

  @Override
  public void onError(String errorMsg, int errorCode) {
    callback.onError();
  }
}
