/*
 * Turns a feed-list response into rows for ListPager. It stores and persists the new paging
 * cursor, passes each server feed through FeedSendResultHandler.refreshFakeFeed, and deletes the
 * bean kept under that feed's fakeId. All stored fake feeds go on top before the rows and the
 * has-more flag reach the load callback. A missing response or cursor, like an error, reports
 * failure and shows a toast.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.module.feed.FeedSendResultHandler;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.feed.GetFeedListRsp;

import java.util.ArrayList;
import java.util.List;

class FeedListCallback implements RequestManager.Callback<GetFeedListRsp> {
    final ClassFeedFragment fragment;
    final boolean refresh;
    final ListPager.LoadCallback listCallback;

    FeedListCallback(ClassFeedFragment fragment, boolean refresh, ListPager.LoadCallback listCallback) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.listCallback = listCallback;
    }

    @Override
    public void onSuccess(GetFeedListRsp result) {
        LogGate.debug(ClassFeedFragment.TAG, "onResponse success");
        if (result == null || result.context == null) {
            listCallback.onError();
            ToastUtils.show(R.string.feed_refresh_error);
        } else {
            // The cursor is kept in memory and saved under the "feed" key, which initData restores
            // later.
            fragment.pageContext = result.context;
            LogGate.debug(ClassFeedFragment.TAG, "context=" + String.valueOf(fragment.pageContext));
            CommonPageContextBean.savePageContext("feed", fragment.pageContext);
            if (refresh) {
                // Only a refresh clears the new-feed flag; loading more pages leaves it set.
                PushBean.clearNewFeed();
            }
            List<FeedBean> feedBeans = FeedBean.fromFeeds(result.feedList);
            List<FeedBean> results = new ArrayList<FeedBean>();
            for (FeedBean bean : feedBeans) {
                results.add(FeedSendResultHandler.getInstance().refreshFakeFeed(bean));
                FeedSendResultHandler.getInstance().deleteFeedBean(bean.feed.fakeId);
            }
            // Fake feeds are inserted one by one at index 0, so they end up above the server feeds
            // in reverse query order: reading A then B gives B, A, then the server list.
            for (FeedBean bean : fragment.loadFakeFeeds()) {
                bean.fakeFeed.flagged = true;
                results.add(0, bean);
            }
            listCallback.onSuccess(results, result.hasMore);
        }
        fragment.updateEmptyView();
    }

    @Override
    public void onError(String err, int number) {
        LogGate.debug(ClassFeedFragment.TAG, "onErrorResponse:" + number);
        listCallback.onError();
        ToastUtils.show(R.string.feed_refresh_error);
        fragment.updateEmptyView();
    }
}
