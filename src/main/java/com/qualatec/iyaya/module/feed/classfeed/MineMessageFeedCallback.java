/*
 * Handles one page of the user's own message list. When the response has a page context, the
 * context is stored on the activity and saved under "myFeed", and the converted MiniFeedBean list
 * and hasMore flag go to the pager. A missing response or context, or an error, ends the load as a
 * failure with a toast. In every case the empty view and the clear button are refreshed.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.module.feed.bean.MiniFeedBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.feed.GetMyFeedListRsp;

import java.util.List;

class MineMessageFeedCallback implements RequestManager.Callback<GetMyFeedListRsp> {

    final MineMessageActivity activity;
    final ListPager.LoadCallback listener;

    MineMessageFeedCallback(MineMessageActivity activity, ListPager.LoadCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public void onSuccess(GetMyFeedListRsp resp) {
        LogGate.debug(MineMessageActivity.TAG13, "onResponse " + resp);
        if (resp == null || resp.context == null) {
            listener.onError();
            ToastUtils.show(R.string.feed_refresh_error);
        } else {
            activity.pageContext = resp.context;
            CommonPageContextBean.savePageContext("myFeed", activity.pageContext);
            List<MiniFeedBean> miniFeeds = MiniFeedBean.fromMiniFeeds(resp.feedList);
            listener.onSuccess(miniFeeds, resp.hasMore);
        }
        // These run after the pager callback on both branches, so both the loaded and the failed
        // outcomes update the empty view and the clear button.
        activity.updateEmptyView();
        activity.updateClearButton();
    }

    @Override
    public void onError(String msg, int retCode) {
        // On this path the empty view is refreshed before listener.onError, while the success path
        // refreshes it after the pager call.
        activity.updateEmptyView();
        listener.onError();
        activity.updateClearButton();
        ToastUtils.show(R.string.feed_refresh_error);
        LogGate.debug(MineMessageActivity.TAG13, "onErrorResponse" + "---" + "msg::  " + msg + "  retCode::" + retCode);
    }
}
