/*
 * Called after a server delete for a list row. On success it removes the row's bean from the
 * adapter list, deletes it from the local database and refreshes the list; on error it only logs.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.FeedBean;

import java.sql.SQLException;

class DeleteFeedCallback implements FeedAdapter.FeedResultCallback {
    final FeedAdapter adapter;
    final FeedAdapter.ViewHolder holder;

    DeleteFeedCallback(FeedAdapter adapter, FeedAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(Object... args) {
        this.adapter.feedBeans.remove(this.holder.item);
        // A database error is printed and not rethrown, so the row still leaves the list and the
        // adapter still refreshes.
        try {
            UserDatabaseHelper.getHelper().getDao(FeedBean.class).delete(this.holder.item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        this.adapter.notifyDataSetChanged();
        LogGate.debug(FeedAdapter.TAG, "delete feed success");
    }

    @Override
    public void onComplete() {
        LogGate.debug(FeedAdapter.TAG, "delete feed Error");
    }
}
