/*
 * Generic BaseAdapter over a List. getView gets a recycled or freshly inflated ViewHolder for the
 * row's layout and hands it, with the item, to the empty hooks in the order convert, bindItem,
 * bindView. Subclasses can override getLayoutId to choose a layout per position. setItems swaps in
 * the caller's list, while replaceAll copies into the list already held.
 */
package com.qualatec.iyaya.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each row through a ViewHolder. Subclasses bind under one of the names convert, bindItem
 * or bindView; all three are called for every row.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public static final String TAG = BaseListAdapter.class.getSimpleName();

    public final Context context;
    protected List<T> items;
    private final int layoutId;

    public BaseListAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled view keeps the layout it was created
        // with, so several layouts also need matching view types.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, getLayoutId(position), position);
        T item = getItem(position);
        convert(holder, item);
        bindItem(holder, item);
        bindView(holder, item);
        return holder.getConvertView();
    }

    protected int getLayoutId(int position) {
        return layoutId;
    }

    protected void convert(ViewHolder holder, T item) {
    }

    protected void bindItem(ViewHolder holder, T item) {
    }

    protected void bindView(ViewHolder holder, T item) {
    }

    public void setItems(List<T> items) {
        // The caller's list itself is kept, so later changes to it appear after the next
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> list) {
        // The copy is skipped when list is items, because clearing first would also empty the
        // source and lose every element.
        if (list != items) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
