/*
 * Connects XListView's pull-to-refresh to TeacherSignReportActivity.fetchData; load-more does
 * nothing, and the activity turns it off anyway.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.view.listview.XListView;

class TeacherRefreshListener implements XListView.OnXListListener {

    final TeacherSignReportActivity activity;

    TeacherRefreshListener(TeacherSignReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.fetchData();
    }

    @Override
    public void onLoadMore() {

    }
}
