package com.qualatec.iyaya.module.chat.ui;

import android.widget.AbsListView;

/**
 * New messages scroll the list only while its end is in view.
 */
class ScrollListener implements AbsListView.OnScrollListener {

    final ChatActivity activity;

    ScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.autoScroll = firstVisibleItem + visibleItemCount >= totalItemCount;
    }
}
