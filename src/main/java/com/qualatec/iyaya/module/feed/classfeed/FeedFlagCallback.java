/*
 * When a collect request succeeds, flips the feed's collected flag, updates the label, stores the
 * feed and re-enables the button. onComplete only re-enables the button, so the button becomes
 * usable again through either call.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.widget.TextView;

import com.qualatec.iyaya.module.feed.bean.FeedBean;

class FeedFlagCallback implements FeedAdapter.FeedResultCallback {

    final TextView flagView;
    final FeedAdapter feedAdapter;
    final FeedAdapter.ViewHolder feedHolder;

    FeedFlagCallback(FeedAdapter fa, FeedAdapter.ViewHolder holder, TextView flagView){
        this.feedAdapter = fa;
        this.feedHolder = holder;
        this.flagView = flagView;
    }

    @Override
    public void onResult(Object... param) {
        feedHolder.item.feed.setCollected(!feedHolder.item.feed.isCollected);
        feedAdapter.setCollectText(flagView, feedHolder.item.feed.isCollected);
        feedAdapter.saveToDao(FeedBean.class, feedHolder.item);
        feedAdapter.enableClick(flagView);
    }

    @Override
    public void onComplete() {
        feedAdapter.enableClick(flagView);
    }
}
