/*
 * Runs after a failed group fetch. It dismisses the dialog held by DialogHelper and shows a toast
 * with the failed_to_get_group_info text.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DialogHelper;

class ShowGroupErrorTask implements Runnable {
    final FetchGroupInfoTask task;

    ShowGroupErrorTask(FetchGroupInfoTask paramFetchGroupInfoTask) {
        this.task = paramFetchGroupInfoTask;
    }

    public void run() {
        DialogHelper.getInstance().dismiss();
        // The string is read through the activity that FetchGroupInfoTask was built with.
        ToastUtils.show((CharSequence) this.task.activity.getString(R.string.failed_to_get_group_info));
    }
}
