/*
 * Wires XListView gestures to ListPager: pull-to-refresh calls refresh, and reaching the end calls
 * loadMore.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.view.listview.XListView;

class ListPagerRefreshListener implements XListView.OnXListListener {

    final ListPager pager;

    ListPagerRefreshListener(ListPager pager) {
        this.pager = pager;
    }


    @Override
    public void onRefresh() {
        pager.refresh();
    }

    @Override
    public void onLoadMore() {
        pager.loadMore();
    }
}
