/*
 * Opens the player for the tapped history entry and closes the history screen.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;

class LectureHistoryItemClickListener implements AdapterView.OnItemClickListener {

  final LectureHistoryActivity activity;

  LectureHistoryItemClickListener(LectureHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ParentLectureBean history =
        (ParentLectureBean) parent.getAdapter().getItem(position);
    Intent intent = new Intent(activity, PlayerActivity.class);
    // CLEAR_TOP reuses an existing player activity in the task. The entry is passed under the key
    // "ParentLectureBean", and finish then removes this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("ParentLectureBean", history);
    activity.startActivity(intent);
    activity.finish();
  }
}
