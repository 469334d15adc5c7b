/*
 * Passes RequestManager's reply for a feed action on to the caller's FeedResultCallback: success
 * hands the whole PostFeedActionRsp to onResult, and an error calls onComplete. Both paths then
 * call the handler's afterDelay with the action type's numeric value.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.ActionType;
import com.qualatec.thrift.feed.PostFeedActionRsp;

class FeedActionCallback implements RequestManager.Callback<PostFeedActionRsp> {
    final AbstractFeedActionHandler parent;
    final FeedAdapter.FeedResultCallback callback;
    final ActionType actionType;

    FeedActionCallback(AbstractFeedActionHandler parent, FeedAdapter.FeedResultCallback callback, ActionType actionType) {
        this.parent = parent;
        this.callback = callback;
        this.actionType = actionType;
    }

    @Override
    public void onSuccess(PostFeedActionRsp response) {
        LogGate.debug(AbstractFeedActionHandler.TAG, "success");
        this.callback.onResult(response);
        this.parent.afterDelay((long) this.actionType.getValue());
    }

    @Override
    public void onError(String errMsg, int resultCode) {
        LogGate.debug(AbstractFeedActionHandler.TAG, errMsg);
        LogGate.debug(AbstractFeedActionHandler.TAG, "code ==== " + resultCode);
        this.callback.onComplete();
        this.parent.afterDelay((long) this.actionType.getValue());
    }
}
