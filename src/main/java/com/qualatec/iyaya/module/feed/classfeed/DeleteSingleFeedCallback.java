/*
 * Finishes deleting the feed shown on the detail screen. On success it posts a DeleteFakeFeedEvent
 * with the adapter's fakeId for subscribers and then closes the detail activity; on error it only
 * logs.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.module.feed.DeleteFakeFeedEvent;

class DeleteSingleFeedCallback implements FeedAdapter.FeedResultCallback {
    final FeedDetailAdapter parent;

    DeleteSingleFeedCallback(FeedDetailAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object... args) {
        LogGate.debug(FeedDetailAdapter.TAG, "delete feed success");
        de.greenrobot.event.EventBus.getDefault().post(new DeleteFakeFeedEvent(this.parent.fakeId));
        this.parent.parent.activity.close();
    }

    @Override
    public void onComplete() {
        LogGate.debug(FeedDetailAdapter.TAG, "delete single feed error");
    }
}
