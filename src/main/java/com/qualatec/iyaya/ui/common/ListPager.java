/*
 * items is shared with the adapter and changed in place. reset takes total from the data source's
 * stored count and shows the first stored slice. Each loadMore shows further slices from loadRange
 * until offset reaches total, then asks requestPage for a new page through NextPageCallback.
 * Pull-to-refresh goes through ListPagerRefreshListener to refresh and FirstPageCallback.
 */
package com.qualatec.iyaya.ui.common;

import android.widget.BaseAdapter;

import com.qualatec.iyaya.view.listview.XListView;

import java.util.List;

/**
 * 基于XListView和BaseAdapter的分页列表管理器
 */
public class ListPager<T> {

    private static final String TAG = ListPager.class.getSimpleName();

    public interface DataSource<T> {

        void requestPage(LoadCallback<T> callback, boolean isRefresh);

        List<T> loadRange(long offset, long length);

        void saveRefreshed(List<T> items);

        void saveAppended(List<T> items);

        int getTotalCount();

    }

    /*
     * 分页，每次取20个
     */
    private static final int PAGE_SIZE = 20;
    DataSource<T> dataSource;
    XListView listView;
    BaseAdapter adapter;
    List<T> items;

    // 记录已经加载的偏移
    int offset = 0;

    // 记录总数
    int total = 0;

    public interface LoadCallback<T> {

        void onSuccess(List<T> items, boolean hasNext);

        void onError();
    }

    /**
     * Registers the list listener and resets, so the first slice is loaded during construction.
     */
    public ListPager(DataSource<T> dataSource, XListView listView,
                     BaseAdapter adapter, List<T> items) {
        this.dataSource = dataSource;
        this.listView = listView;
        this.adapter = adapter;
        this.items = items;
        listView.setXListViewListener(new ListPagerRefreshListener(this));
        reset();
    }

    public void reset() {
        offset = 0;
        total = dataSource.getTotalCount();
        items.clear();
        loadMore();
    }

    public void stopRefresh() {
        listView.stopRefresh();
    }

    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    public final void refresh() {
        dataSource.requestPage(new FirstPageCallback(this), true);
    }

    final void loadMore() {
        if (total > 0) {
            if (offset < total) {
                // Takes a full page or whatever remains; total 45 with offset 40 gives a limit of
                // 5.
                int limit = Math.min(PAGE_SIZE, total - offset);
                List<T> retList = fetchPage(offset, limit);
                if (retList != null) {
                    items.addAll(retList);
                    // offset moves only when the slice came back, so a null result makes the next
                    // call retry the same range.
                    offset = offset + limit;
                }
                if (total < 6) {// 小于6时，不显示加载更多
                    setLoadEnabled(false);
                } else {
                    setLoadEnabled(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                dataSource.requestPage(new NextPageCallback(this), false);
            }
        } else {
            adapter.notifyDataSetChanged();
            setLoadEnabled(false);
        }
    }

    private List<T> fetchPage(int offset, int length) {
        return dataSource.loadRange(offset, length);
    }

    /**
     * Turns both pull-to-load and automatic loading on or off together.
     */
    public void setLoadEnabled(boolean enabled) {
        listView.setPullLoadEnable(enabled);
        listView.setAutoLoadEnable(enabled);
    }
}
