/*
 * Handles the reply to a send-flowers request. On success it shows a toast, closes the progress
 * dialog and returns to the red-flower page. On failure it closes the dialog and toasts the error
 * only in debug builds.
 */
package com.qualatec.iyaya.module.redflower;

import android.util.Log;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.redflower.RedfAddRsp;

class SendFlowerCallback implements RequestManager.Callback<RedfAddRsp> {
	final SelectBabyStudentActivity activity;

	SendFlowerCallback(SelectBabyStudentActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onSuccess(RedfAddRsp rsp) {
		Log.d(SelectBabyStudentActivity.TAG, "sucessful....");
		ToastUtils.show(R.string.send_flower_success);
		DialogHelper.getInstance().dismiss();
		// Runs after the dialog is dismissed, so the dialog is closed before the activity is left.
		activity.openRedFlowerPage();
	}

	@Override
    public void onError(String s, int i) {
		DialogHelper.getInstance().dismiss();
		if (DebugFlags.isDebug()) {
			ToastUtils.show(s + ":" + i);
		}
		Log.d(SelectBabyStudentActivity.TAG, s);
	}
}
