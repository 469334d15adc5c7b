/*
 * Decides after layout whether a notice's content needs a toggle. Content over six lines is
 * clipped to six lines or shown in full, depending on the notice's expand flag, and the toggle
 * label follows that state. Shorter content hides the toggle.
 */
package com.qualatec.iyaya.module.notice;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.NoticeBean;

class NoticeContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NoticeListAdapter adapter;
    final TextView contentView;
    final NoticeBean notice;
    final TextView expandView;

    NoticeContentLayoutListener(NoticeListAdapter listAdapter, TextView view, NoticeBean bean, TextView view1) {
        adapter = listAdapter;
        contentView = view;
        notice = bean;
        expandView = view1;
    }

    @Override
    public void onGlobalLayout() {
        // Once per bind: the maxLines set below lays the view out again.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Content longer than six lines gets an expand/retract toggle
        int lines = contentView.getLineCount();
        // Example: 9 lines with isExpand false gives maxLines 6 and the expand label, and 9 lines
        // with isExpand true shows every line with the retract label. 6 lines or fewer hides the
        // toggle.
        if (lines > 6) {
            if (notice.isExpand()) {
                contentView.setMaxLines(Integer.MAX_VALUE);
                expandView.setText(R.string.feed_retract);
            } else {
                contentView.setMaxLines(6);
                expandView.setText(R.string.feed_expand);
            }
            expandView.setVisibility(View.VISIBLE);
        } else {
            expandView.setVisibility(View.GONE);
        }
    }
}
