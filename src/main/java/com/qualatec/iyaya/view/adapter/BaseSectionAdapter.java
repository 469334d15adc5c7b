package com.qualatec.iyaya.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows with header rows at the given positions (view type 1; the others are type 0).
 * A pinned header list shows the header of the first visible row through configurePinnedHeader,
 * which reaches the subclass under any of the binding names bindHeader, bindHeaderView or
 * bindSection.
 */
public abstract class BaseSectionAdapter<T> extends BaseListAdapter<T> implements AbsListView.OnScrollListener {
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    protected final List<T> dataList;
    private final ArrayList<Integer> headerPositions;

    public BaseSectionAdapter(Context context, List<T> items, ArrayList<Integer> headerPositions) {
        super(context, 0, items);
        this.dataList = items;
        this.headerPositions = headerPositions;
    }

    protected abstract int getItemLayoutId();

    protected int getHeaderLayoutId() {
        return getSectionLayoutId();
    }

    protected int getSectionLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId(int position) {
        return getItemViewType(position) == 1 ? getHeaderLayoutId() : getItemLayoutId();
    }

    @Override
    public int getItemViewType(int position) {
        return headerPositions.contains(position) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    protected int getPositionForSection(int section) {
        return section;
    }

    protected int getSectionPosition(int position) {
        return position;
    }

    protected int getDataPosition(int sectionPosition) {
        return sectionPosition;
    }

    protected int getSectionForPosition(int position) {
        return position;
    }

    /** Whether the pinned header for the first visible row is shown, pushed up by the next header, or hidden. */
    public int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0) {
            return PINNED_HEADER_GONE;
        }
        return getItemViewType(position + 1) == 1 ? PINNED_HEADER_PUSHED_UP : PINNED_HEADER_VISIBLE;
    }

    public void configurePinnedHeader(View header, int position) {
        bindHeader(header, position);
        bindHeaderView(header, position);
        bindSection(header, position);
    }

    public void bindHeader(View header, int position) {
    }

    public void bindHeaderView(View header, int position) {
    }

    public void bindSection(View header, int position) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
