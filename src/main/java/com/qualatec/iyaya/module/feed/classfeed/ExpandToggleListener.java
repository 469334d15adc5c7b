/*
 * Switches the description between six lines and unlimited lines on each click. The new state is
 * stored in the toggle's Boolean tag, and the label changes between expand and retract to match.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.iyaya.R;

class ExpandToggleListener implements View.OnClickListener {

    final ClassAmusementDetailActivity activity;

    ExpandToggleListener(ClassAmusementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is read as the current state, so it must hold a Boolean before the first click.
        if ((Boolean) activity.expandView.getTag()) {
            activity.expandView.setTag(false);
            activity.descriptionView.setMaxLines(6);
            activity.expandView.setText(R.string.feed_expand);
        } else {
            activity.expandView.setTag(true);
            activity.descriptionView.setMaxLines(Integer.MAX_VALUE);
            activity.expandView.setText(R.string.feed_retract);
        }
    }
}
