/*
 * Handles a refresh result. It replaces the pager's items with the first page, sets offset and
 * total to that page's size, saves the page and notifies the adapter and list view. Load-more
 * stays on only when hasNext is true. On error the old items stay, the refresh is marked failed
 * and load-more is turned off.
 */
package com.qualatec.iyaya.ui.common;

import java.util.List;

class FirstPageCallback implements ListPager.LoadCallback {

    final ListPager pager;

    FirstPageCallback(ListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onSuccess(List items, boolean hasNext) {
        pager.items.clear();
        pager.items.addAll(items);
        pager.offset = pager.items.size();
        pager.total = pager.items.size();
        // 刷新缓存
        pager.dataSource.saveRefreshed(items);
        pager.adapter.notifyDataSetChanged();
        pager.listView.onRefreshSucceeded();// 刷新成功通知listview
        pager.setLoadEnabled(hasNext);
    }

    @Override
    public void onError() {
        pager.adapter.notifyDataSetChanged();
        pager.listView.onRefreshFailed();
        pager.setLoadEnabled(false);
    }
}
