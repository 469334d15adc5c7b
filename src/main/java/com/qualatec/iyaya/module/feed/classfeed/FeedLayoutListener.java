/*
 * Runs after each layout of a row's text view and uses the real line count to decide whether the
 * text is cut to six lines and whether the expand/retract button shows, following the bean's
 * selected flag that ExpandClickListener toggles.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.FeedBean;

class FeedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FeedAdapter outer;
    final FeedAdapter.ViewHolder holder;
    final FeedBean item;

    FeedLayoutListener(FeedAdapter adapter, FeedAdapter.ViewHolder holder1, FeedBean bean) {
        outer = adapter;
        holder = holder1;
        item = bean;
    }

    @Override
    public void onGlobalLayout() {

        // For example, text of 8 lines with the bean not selected is cut to 6 lines under an
        // "expand" label, while text of 4 lines hides the button.
        if (holder.contentView.getLineCount() > 6) {
            if (item.getSelected()) {
                holder.contentView.setMaxLines(Integer.MAX_VALUE);
                holder.expandView.setText(R.string.feed_retract);
            } else {
                holder.contentView.setMaxLines(6);
                holder.expandView.setText(R.string.feed_expand);
            }
            holder.expandView.setVisibility(View.VISIBLE);
        } else {
            holder.expandView.setVisibility(View.GONE);
        }
    }
}
