/*
 * Feed adapter for the single-feed detail screen. A delete click binds the activity's first feed
 * with a DeleteSingleFeedCallback, so a successful delete closes the screen instead of removing a
 * row; fakeId is kept for the event that callback posts.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;

import com.qualatec.iyaya.module.feed.bean.FeedBean;

import java.util.List;

class FeedDetailAdapter extends FeedAdapter {
    final String fakeId;
    final FeedDetailLoadCallback parent;

    FeedDetailAdapter(FeedDetailLoadCallback parent, Context context, int holderId, List<FeedBean> data, FeedActionHandler listener, String fakeId) {
        super(context, holderId, data, listener);
        this.parent = parent;
        this.fakeId = fakeId;
    }

    @Override
    protected void onDeleteClick(ViewHolder holder) {
        super.listener.bindFeed(new DeleteSingleFeedCallback(this), (FeedBean) this.parent.activity.feeds.get(0));
    }
}
