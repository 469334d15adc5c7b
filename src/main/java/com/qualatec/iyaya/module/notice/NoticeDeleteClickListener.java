/*
 * On tap, records the notice id from the view's tag and opens the activity's delete dialog.
 */
package com.qualatec.iyaya.module.notice;

import android.view.View;

class NoticeDeleteClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeDeleteClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a Long; NoticeListAdapter sets it from bean.noticeId.
        activity.selectedNoticeId = (Long) v.getTag();
        activity.showDeleteDialog();
    }
}
