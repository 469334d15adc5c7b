/*
 * Turns one page of the amusement's feed list into data for the list pager. A response without a
 * page context counts as a failure: the pager is told and an error toast is shown. Otherwise the
 * context is stored on the activity and saved under "amusementFeed", and each server feed passes
 * through refreshFakeFeed. The locally queried fake feeds are then put ahead of the server feeds
 * before the pager receives the combined list and the hasMore flag.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.module.feed.FeedSendResultHandler;
import com.qualatec.iyaya.module.feed.bean.AmusementFeedBean;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.feed.GetFeedListRsp;

import java.util.ArrayList;
import java.util.List;

//班级活动详情列表
class AmusementFeedCallback implements RequestManager.Callback<GetFeedListRsp> {

    final ClassAmusementDetailActivity activity;
    /**
     * Pager callback that gets exactly one onSuccess or onError for each response handled here.
     */
    final ListPager.LoadCallback listener;

    AmusementFeedCallback(ClassAmusementDetailActivity activity, ListPager.LoadCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GetFeedListRsp resp) {
        LogGate.debug(ClassAmusementDetailActivity.TAG, "onResponse success");
        LogGate.debug(ClassAmusementDetailActivity.TAG, "onResponse " + resp);
        if (resp == null || resp.context == null) {
            listener.onError();
            ToastUtils.show(R.string.feed_refresh_error);
            return;
        }

        activity.pageContext = resp.context;
        LogGate.debug(ClassAmusementDetailActivity.TAG, "context=" + String.valueOf(activity.pageContext));
        String pageIdentify = "amusementFeed";
        CommonPageContextBean.savePageContext(pageIdentify, activity.pageContext);
        List<FeedBean> feeds = FeedBean.fromFeeds(resp.feedList);
        List<FeedBean> finalFeeds = new ArrayList<FeedBean>();

        // 将假数据更新
        for (FeedBean feed : feeds) {
            // Each server feed is replaced by whatever refreshFakeFeed returns, so the list keeps
            // one entry per server feed, in server order.
            finalFeeds.add(FeedSendResultHandler.getInstance().refreshFakeFeed(feed));
        }
        // 把所有的假数据放在最前面
        List<AmusementFeedBean> realFakeFeeds = activity.queryFakeFeeds();  //所有的假数据都在最前面
        List<FeedBean> realFakeFeedBeans = AmusementFeedBean.toFeedBeans(realFakeFeeds);
        // Inserting at index 0 keeps the fake feeds' own order. With 2 fakes and 10 server feeds,
        // the fakes sit at positions 0 and 1 and the server feeds at 2 through 11.
        finalFeeds.addAll(0, realFakeFeedBeans);
        listener.onSuccess(finalFeeds, resp.hasMore);
    }

    @Override
    public void onError(String msg, int retCode) {
        LogGate.debug(ClassAmusementDetailActivity.TAG, "onErrorResponse:" + retCode);
        listener.onError();
        ToastUtils.show(R.string.feed_refresh_error);
    }
}
