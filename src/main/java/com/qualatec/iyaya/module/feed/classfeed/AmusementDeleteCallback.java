/*
 * Connects the shared feed action handler's hooks to the amusement detail screen. Deletion asks
 * for confirmation, and a delayed follow-up reloads the amusement feeds. A local removal resets
 * the list loader and broadcasts a FeedChangedEvent, and a text change resubmits the task group
 * for the given id.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;

import com.qualatec.iyaya.module.feed.FeedChangedEvent;
import com.qualatec.iyaya.module.feed.task.TaskManager;
import com.qualatec.iyaya.utils.DialogHelper;

import de.greenrobot.event.EventBus;

class AmusementDeleteCallback extends AbstractFeedActionHandler {

    final ClassAmusementDetailActivity activity;

    AmusementDeleteCallback(ClassAmusementDetailActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    protected void confirmDelete() {
        DialogHelper.getInstance().showConfirm(activity.i(), "确定删除吗？");
    }

    @Override
    protected void afterDelay(long millis) {
        activity.loadAmusementFeeds();
    }

    @Override
    protected void onLocalFeedRemoved() {
        activity.listLoader.reset();
        // Posting FeedChangedEvent on the default EventBus lets other subscribers refresh after
        // the local list loader has been reset.
        EventBus.getDefault().post(new FeedChangedEvent());
    }

    @Override
    public void onTextChanged(String taskId) {
        TaskManager.getInstance().resubmitGroup(taskId);
    }

    @Override
    public void showDialog(FeedAdapter.FeedActionCallback viewHolder, int tag) {
        // The holder is kept on the activity before the dialog opens, so the item that raised it
        // is still reachable from the activity afterwards.
        activity.viewHolder = viewHolder;
        DialogHelper.getInstance().showMessage(activity.i(), tag);
    }
}
