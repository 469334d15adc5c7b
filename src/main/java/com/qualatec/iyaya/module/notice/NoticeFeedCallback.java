/*
 * Handles one page of the notice feed. A response with a page context stores that context on the
 * activity and under the "notify" key, converts the feed into NoticeBean rows for the pager, and
 * on refresh reports the first notice to the activity. A null response or context counts as a
 * failure. Both outcomes dismiss the progress indicator.
 */
package com.qualatec.iyaya.module.notice;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.notice.GetNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.NoticeFeedV2;

import java.util.List;

class NoticeFeedCallback implements RequestManager.Callback<GetNoticeFeedV2Rsp> {
    final NoticeActivity activity;
    final ListPager.LoadCallback listCallback;
    /**
     * refresh marks a first-page load; only then is the first notice reported.
     */
    final boolean refresh;

    NoticeFeedCallback(NoticeActivity activity, ListPager.LoadCallback listCallback, boolean refresh) {
        this.activity = activity;
        this.listCallback = listCallback;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(GetNoticeFeedV2Rsp rsp) {
        // pageContext is required: without it the response takes the error path through
        // listCallback.onError and a toast.
        if (rsp != null && rsp.pageContext != null) {
            LogGate.debug(NoticeActivity.TAG, "on Response success " + rsp);
            activity.pageContext = rsp.pageContext;

            CommonPageContextBean.savePageContext("notify",
                    activity.pageContext);
            List<NoticeBean> data = NoticeBean.readNoticeFeedBeanList(rsp);
            // hasMore from the response tells the pager whether another page may be requested.
            listCallback.onSuccess(data, rsp.hasMore);
            // An empty refresh skips onFirstNoticeLoaded, so data.get(0) is never reached on an
            // empty list.
            if(refresh && EmptyUtils.isNotEmpty(data)) {
                NoticeFeedV2 firstNotice = data.get(0).noticeFeed;
                activity.onFirstNoticeLoaded(firstNotice);
            }
        } else {
            LogGate.debug(NoticeActivity.TAG, "on Response " + rsp);
            listCallback.onError();
            ToastUtils.show(R.string.feed_refresh_error);
        }
        activity.dismissProgress();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        LogGate.debug(NoticeActivity.TAG, "on Response failure" + errorCode);
        activity.dismissProgress();
        ToastUtils.show(errorMsg);
        // A request error does not go through listCallback; the pager is reset and load-more is
        // stopped directly instead.
        activity.pager.reset();
        activity.pager.stopLoadMore();
    }
}
