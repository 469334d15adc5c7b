/*
 * Handles the reply to loading one feed for the detail screen. It wraps the feed in a FeedBean,
 * makes that bean the only entry of the activity's feeds list and installs a FeedDetailAdapter
 * that uses the activity's presenter as its action handler. A null response changes nothing, and
 * errors are only logged.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.GetFeedRsp;

import java.util.ArrayList;

class FeedDetailLoadCallback implements RequestManager.Callback<GetFeedRsp> {
    final FeedDetailActivity activity;

    FeedDetailLoadCallback(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetFeedRsp resp) {
        if (!EmptyUtils.isNull(resp)) {
            LogGate.debug(FeedDetailActivity.TAG, resp.feed.toString());
            FeedBean feedBean = new FeedBean();
            feedBean.feed = resp.feed;
            feedBean.feedId = resp.feed.feedId;
            feedBean.time = resp.feed.createTime;

            this.activity.feeds = new ArrayList();
            // The fake id comes from the bean and falls back to the feed's own fakeId when empty;
            // the adapter uses it for its delete event.
            String fakeId = feedBean.fakeId;
            if (EmptyUtils.isEmpty(fakeId)) {
                fakeId = feedBean.feed.fakeId;
            }
            this.activity.feeds.add(feedBean);
            // The list was just given one entry, so this check passes and the adapter is set.
            if (!EmptyUtils.isEmpty(this.activity.feeds)) {
                this.activity.listView.setAdapter(new FeedDetailAdapter(this, this.activity, R.layout.fragment_class_feed_item, this.activity.feeds, this.activity.presenter, fakeId));
            }
        }
    }

    @Override
    public void onError(String errMsg, int resultCode) {
        LogGate.debug(FeedDetailActivity.TAG, "onError  retCode" + resultCode);
    }
}
