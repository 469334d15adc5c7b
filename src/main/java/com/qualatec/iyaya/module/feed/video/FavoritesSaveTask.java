/*
 * Callable that writes each favorite into the local ParentLectureBean table through the user
 * database DAO.
 */
package com.qualatec.iyaya.module.feed.video;

import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;

import java.util.List;
import java.util.concurrent.Callable;

class FavoritesSaveTask implements Callable<Void> {

  final MyFavoritesActivity activity;
  final List<ParentLectureBean> favorites;

  FavoritesSaveTask(MyFavoritesActivity activity, List<ParentLectureBean> favorites) {
    this.activity = activity;
    this.favorites = favorites;
  }

  @Override
  public Void call() throws Exception {
    return saveFavorites();
  }

  public Void saveFavorites() throws Exception {
    for (ParentLectureBean favorite : favorites) {
      // createOrUpdate inserts rows whose id is new and updates the rest, so saving the same
      // favorite twice leaves a single row.
      UserDatabaseHelper.getHelper().getParentLectureDao().createOrUpdate(favorite);
    }
    return null;
  }
}
