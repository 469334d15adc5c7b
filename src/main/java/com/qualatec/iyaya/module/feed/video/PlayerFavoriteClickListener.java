/*
 * Favorite button handler on the player screen. It flips the icon and label right away, then asks
 * the activity to send the opposite of the lecture's current favorite state.
 */
package com.qualatec.iyaya.module.feed.video;

import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.thrift.account.UserRole;

class PlayerFavoriteClickListener implements View.OnClickListener {

  final PlayerActivity activity;

  PlayerFavoriteClickListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Clicks are ignored while an earlier favorite request is still pending or before any lecture
    // has loaded.
    if (activity.favoriteRequested || activity.lecture == null) {
      return;
    }

    if (activity.lecture.favorited) {
      activity.collectImage.setBackgroundResource(R.drawable.icon_collect_gray);
      activity.collectText.setText("加入收藏");
      // Only the button is changed here. lecture.favorited keeps its old value until the request
      // callback updates it.
      activity.setFavorite(activity.lecture.lectureId, false);

    } else {
      activity.collectImage.setBackgroundResource(R.drawable.icon_collected);
      activity.collectText.setText("已收藏");
      activity.setFavorite(activity.lecture.lectureId, true);

      // Analytics are sent only when adding a favorite, and only for the parent or teacher role.
      // Other roles send nothing.
      if (UserRole.Parent == AccountManager.getInstance().getCurrentRole()) {
        UmengEvent.LECTURE_COLLECT_PARENT.sendUmengEvent();
      } else if (UserRole.Teacher == AccountManager.getInstance().getCurrentRole()) {
        UmengEvent.LECTURE_COLLECT_TEACHER.sendUmengEvent();
      }
    }
  }
}
