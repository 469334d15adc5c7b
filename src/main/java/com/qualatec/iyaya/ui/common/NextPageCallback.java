/*
 * Appends a new page to the pager's items. Setting total and offset to the new count makes the
 * next loadMore call requestPage again. It saves the page and keeps load-more on only when hasNext
 * is true; on error load-more is turned off.
 */
package com.qualatec.iyaya.ui.common;

import java.util.List;

class NextPageCallback implements ListPager.LoadCallback {

    final ListPager pager;

    NextPageCallback(ListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onSuccess(List items, boolean hasNext) {
        pager.items.addAll(items);
        pager.total = pager.items.size();
        pager.offset = pager.total;//偏移量
        // 刷新缓存
        pager.dataSource.saveAppended(items);
        pager.adapter.notifyDataSetChanged();
        pager.listView.onLoadMoreFinished();
        pager.setLoadEnabled(hasNext);
    }

    @Override
    public void onError() {
        pager.adapter.notifyDataSetChanged();
        pager.listView.onLoadMoreFinished();
        pager.setLoadEnabled(false);
    }
}
