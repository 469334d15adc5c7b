/*
 * Clears the message screen once the server confirms the action. All of the activity's messages
 * are deleted from the local MiniFeed table, the in-memory list is emptied, the adapter is
 * notified, and the empty view and clear button are refreshed. Errors are only logged.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.PostFeedActionRsp;

import java.sql.SQLException;

class DeleteFeedCallback2 implements RequestManager.Callback<PostFeedActionRsp> {

    final MineMessageActivity activity;

    DeleteFeedCallback2(MineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostFeedActionRsp resp) {
        LogGate.debug(MineMessageActivity.TAG13, "onSuccess");
        //清空消息列表
        try {
            // The database delete runs first. If it throws SQLException, the in-memory list and
            // the views stay unchanged and the stack trace is only printed.
            UserDatabaseHelper.getHelper().getMiniFeedDao().delete(activity.messages);
            activity.messages.clear();
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyView();
            activity.updateClearButton();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg, int retCode) {
        LogGate.debug(MineMessageActivity.TAG13, "onError retCode: " + retCode);
    }
}
