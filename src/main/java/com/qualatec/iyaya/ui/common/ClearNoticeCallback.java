/*
 * After a request to clear a user's notice count succeeds, resets that user's plugin count in
 * DataStore and posts a "plugin" FeedItem on the default EventBus. A failure is only logged.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.model.FeedItem;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.common.ClearUserCountRsp;

final class ClearNoticeCallback implements RequestManager.Callback<ClearUserCountRsp> {
    private final String userId;

    ClearNoticeCallback(String userId) {
        this.userId = userId;
    }

    @Override
    public void onSuccess(ClearUserCountRsp response) {
        DataStore.getInstance().resetPluginCount(userId);
        // Posted after the reset, so subscribers that react to it read the zeroed count.
        de.greenrobot.event.EventBus.getDefault().post(new FeedItem("plugin", null));
    }

    @Override
    public void onError(String desp, int code) {
        LogGate.error(PluginUtils.TAG, "onErrorResponse on clearNoticeCount ");
    }
}
