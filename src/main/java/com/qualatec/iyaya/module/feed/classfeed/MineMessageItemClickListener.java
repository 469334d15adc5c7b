/*
 * Opens the feed detail screen for a message row and starts it for a result from the adapter's
 * activity.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.module.feed.bean.MiniFeedBean;

class MineMessageItemClickListener implements View.OnClickListener {

    final MineMessageAdapter adapter;
    final MiniFeedBean feed;

    MineMessageItemClickListener(MineMessageAdapter adapter, MiniFeedBean feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, FeedDetailActivity.class);
        LogGate.debug(MineMessageAdapter.TAG, "onClick:" + feed.feedId);
        // The extra carries the message's originFeedId rather than the feedId logged just above.
        intent.putExtra("feedId", feed.miniFeed.originFeedId);
        adapter.activity.startActivityForResult(intent, 11);
    }
}
