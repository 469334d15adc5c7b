/*
 * Connects the leader report's list to reloading. A pull-down refresh calls loadReport, and
 * loading more does nothing.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.view.listview.XListView;

class RefreshListener implements XListView.OnXListListener {
    final Report4LeaderActivity activity;

    RefreshListener(Report4LeaderActivity report4LeaderActivity) {
        activity = report4LeaderActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadReport();
    }

    @Override
    public void onLoadMore() {

    }
}
