/*
 * Callable that saves each lecture history entry to the local ParentLectureBean table through the
 * user database DAO.
 */
package com.qualatec.iyaya.module.feed.video;

import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;

import java.util.List;
import java.util.concurrent.Callable;

class LectureHistorySaveTask implements Callable<Void> {

  final LectureHistoryActivity activity;
  final List<ParentLectureBean> lectures;

  LectureHistorySaveTask(LectureHistoryActivity activity, List<ParentLectureBean> lectures) {
    this.activity = activity;
    this.lectures = lectures;
  }

  @Override
  public Void call() throws Exception {
    return saveLectures();
  }

  public Void saveLectures() throws Exception {
    for (ParentLectureBean lecture : lectures) {
      // createOrUpdate updates rows whose id already exists and inserts the rest, so repeated
      // saves do not duplicate entries.
      UserDatabaseHelper.getHelper().getParentLectureDao().createOrUpdate(lecture);
    }
    return null;
  }
}
