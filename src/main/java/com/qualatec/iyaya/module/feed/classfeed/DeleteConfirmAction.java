/*
 * Action handler for the feed detail screen. After bindFeed it shows a delete confirmation dialog,
 * and for showDialog it stores the holder on the activity before opening the dialog at the given
 * position.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.utils.DialogHelper;

class DeleteConfirmAction extends AbstractFeedActionHandler {
    final FeedDetailActivity activity;

    DeleteConfirmAction(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void confirmDelete() {
        DialogHelper.getInstance().showConfirm(this.activity.i(), "确定删除吗？");
    }

    @Override
    public void showDialog(FeedAdapter.FeedActionCallback holder, int position) {
        this.activity.viewHolder = holder;
        DialogHelper.getInstance().showDialog(this.activity.i(), position);
    }
}
