/*
 * Binds the feed action handler to ClassFeedFragment. Delete confirmations and error dialogs are
 * shown with the fragment as the dialog callback, so the user's answer comes back through its
 * onConfirm or onError. A removed local feed refreshes the empty view and resets the list, and a
 * text change resubmits the task group for the given string.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.module.feed.task.TaskManager;
import com.qualatec.iyaya.utils.DialogHelper;

class FeedActionHandler2 extends AbstractFeedActionHandler {
    final ClassFeedFragment fragment;

    FeedActionHandler2(ClassFeedFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void confirmDelete() {
        DialogHelper.getInstance().setCallback(fragment)
                .showConfirmDialog(fragment.getFragmentManager(), "确定删除吗？");
    }

    @Override
    protected void onLocalFeedRemoved() {
        fragment.updateEmptyView();
        fragment.reloadList();
    }

    @Override
    public void showDialog(FeedAdapter.FeedActionCallback item, int errCode) {
        fragment.pendingItem = item;
        DialogHelper.getInstance().setCallback(fragment).showErrorDialog(fragment.getFragmentManager(), errCode);
    }

    @Override
    public void onTextChanged(String string) {
        LogGate.debug(ClassFeedFragment.TAG, "重新发送");
        TaskManager.getInstance().resubmitGroup(string);
    }
}
