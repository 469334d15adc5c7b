/*
 * Loads one page of grow records into the pager. Without a page context, the load fails with a
 * toast. Otherwise the context is saved under "growRecord", each server record passes through
 * fillFakeFeed, and its fakeId is removed from FeedSendResultHandler. The local fake records are
 * then flagged and placed in front, and finally the join time is shown.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.module.feed.FeedSendResultHandler;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.feed.GetFavoriteListRsp;

import java.util.ArrayList;
import java.util.List;

class GrowRecordFetchCallback implements RequestManager.Callback<GetFavoriteListRsp> {

    final GrowRecordActivity activity;
    final ListPager.LoadCallback listener;

    GrowRecordFetchCallback(GrowRecordActivity activity, ListPager.LoadCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GetFavoriteListRsp resp) {
        LogGate.debug(activity.TAG12, "onResponse");
        if (resp == null || resp.context == null) {
            listener.onError();
            ToastUtils.show(R.string.feed_refresh_error);
            return;
        }
        activity.pageContext = resp.context;
        String pageIdentify = "growRecord";
        CommonPageContextBean.savePageContext(pageIdentify, activity.pageContext);
        List<GrowRecordBean> growRecords = GrowRecordBean.fromFeeds(resp.feedList, activity.userId);
        List<GrowRecordBean> fakes = new ArrayList<GrowRecordBean>();
        for (GrowRecordBean growRecord : growRecords) {
            fakes.add(activity.fillFakeFeed(growRecord));
            // Once the server has returned a record, its fakeId is removed from the send-result
            // handler's grow records.
            FeedSendResultHandler.getInstance().deleteGrowRecord(growRecord.feed.fakeId);
        }
        List<GrowRecordBean> realFakeFeeds = activity.queryFakeFeeds();  //所有的假数据都在最前面
        for (GrowRecordBean real : realFakeFeeds) {
            // Flagging marks each locally queried record before it joins the list.
            real.fakeFeed.flagged = true;
            // Inserting each record at index 0 reverses the queried order: fakes A, B, C end up as
            // C, B, A ahead of the server records.
            fakes.add(0, real);
        }
        listener.onSuccess(fakes, resp.hasMore);
        activity.showFeedCount(resp.getJoinTime());
    }

    @Override
    public void onError(String msg, int retCode) {
        listener.onError();
        ToastUtils.show(R.string.feed_refresh_error);
        LogGate.debug(activity.TAG12, "code:" + retCode);
    }

}
