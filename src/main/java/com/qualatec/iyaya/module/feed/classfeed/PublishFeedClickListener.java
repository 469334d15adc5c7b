/*
 * Starts the fragment's publish flow when the empty-state button is tapped, logging the tap first.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.logging.LogGate;

class PublishFeedClickListener implements View.OnClickListener {
    final ClassFeedFragment fragment;

    PublishFeedClickListener(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogGate.debug(ClassFeedFragment.TAG, "gotoPublishFeed");
        fragment.startPublish();
    }
}
