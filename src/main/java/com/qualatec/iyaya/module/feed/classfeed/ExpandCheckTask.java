/*
 * Decides whether the description needs an expand toggle. If the text has more than six lines, the
 * toggle is shown and the expanded state in its Boolean tag is applied; otherwise the toggle is
 * hidden.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.iyaya.R;

//关于展开
class ExpandCheckTask implements Runnable {

    final ClassAmusementDetailActivity activity;

    ExpandCheckTask(ClassAmusementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.descriptionView.getLineCount() > 6) {
            // The tag must already hold a Boolean, because unboxing a null tag would throw.
            boolean isExpand = (Boolean) activity.expandView.getTag();
            if (isExpand) {
                // When expanded, an unlimited line count shows the whole text and the toggle
                // offers to retract it.
                activity.descriptionView.setMaxLines(Integer.MAX_VALUE);
                activity.expandView.setText(R.string.feed_retract);
            } else {
                activity.descriptionView.setMaxLines(6);
                activity.expandView.setText(R.string.feed_expand);
            }
            activity.expandView.setVisibility(View.VISIBLE);
        } else {
            activity.expandView.setVisibility(View.GONE);
        }
    }
}
