/*
 * Builds a ListView in a focusable PopupWindow half the screen wide, centred below the anchor.
 * Each row is passed to every bind method of the callback. A tap dismisses the popup, then passes
 * the tap to both click methods.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

/**
 * A drop-down list under an anchor view, one row per item in the given row layout.
 */
public class PopupUtils {

    /**
     * Binds the rows and takes the choice. Screens implement one name of each kind; all are
     * called.
     */
    public interface PopupItemCallback<T> {

        default void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        default void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        default void bindItem(ViewHolder holder, T item) {
        }

        default void onBindItem(ViewHolder holder, T item) {
        }

        default void bindClassItem(ViewHolder holder, T item) {
        }

        default void bindOption(ViewHolder holder, T item) {
        }
    }

    /** The popup closes before the choice is handed to the callback. */
    public static <T> void showPopup(View anchor, List<T> items, int layoutId, final PopupItemCallback<T> callback) {
        Context context = anchor.getContext();
        ListView listView = new ListView(context);
        listView.setAdapter(new BaseListAdapter<T>(context, layoutId, items) {
            @Override
            protected void convert(ViewHolder holder, T item) {
                // The four bind methods run for each row in this fixed order, so where two of them
                // set the same view, the later one wins.
                callback.bindItem(holder, item);
                callback.onBindItem(holder, item);
                callback.bindClassItem(holder, item);
                callback.bindOption(holder, item);
            }
        });
        // Half the screen width comes from DisplayUtils' application-context metrics: a 1080 px
        // wide screen gives a 540 px popup.
        int width = DisplayUtils.getScreenWidth() / 2;
        // The final true makes the popup focusable, so it takes key events such as back. The white
        // background is drawn behind the rows, and outside touches close the popup.
        final PopupWindow popup = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                callback.onItemClick(parent, view, position, id);
                callback.onItemSelected(parent, view, position, id);
            }
        });
        // The x offset centres the popup on the anchor: for a 300 px anchor and a 540 px popup it
        // is (300 - 540) / 2 = -120, overhanging each side by 120 px.
        popup.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
    }
}
