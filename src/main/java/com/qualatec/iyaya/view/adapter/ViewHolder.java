/*
 * Pairs one inflated row view with a cache of its child views by id. The holder stores itself in
 * the row's tag. get() either reads the holder back from a recycled view or inflates a new row,
 * and in both cases updates the position. The setters find children through getView(int) and
 * return this, so calls can be chained.
 */
package com.qualatec.iyaya.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Holds one list row, kept in the row view's tag, with its child views looked up once.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;
    /**
     * Row index from the latest get(), so it changes whenever the view is recycled for another
     * row.
     */
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get() depends on this tag; a convertView whose tag is not a ViewHolder fails the cast
        // there.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // layoutId and parent are only used to inflate; a recycled view keeps its first layout
        // whatever id is passed.
        ViewHolder holder = convertView == null ? new ViewHolder(context, parent, layoutId) : (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A child that is not found is stored as null, which reads back as a miss, so such an id
        // is searched for again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public View findViewById(int viewId) {
        return getView(viewId);
    }

    public View getView() {
        return convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    public View getItemView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    /** Forgets the looked-up child views, so the next lookups search the row again. */
    public void reset() {
        views.clear();
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views are set to GONE, so they also give up their layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImage(int viewId, String uri) {
        ImageView view = getView(viewId);
        // Uses the loader's default display options, so no placeholder or caching settings from
        // UrlImageView.OPTIONS apply here.
        ImageLoader.getInstance().displayImage(uri, view);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String uri) {
        return setImage(viewId, uri);
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
