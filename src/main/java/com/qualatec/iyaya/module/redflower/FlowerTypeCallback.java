/*
 * Receives the flower-type response for the student-selection screen. It stores the per-student
 * flower limit, hands the users to the activity's list builder and closes the progress dialog that
 * loadBabyData opened.
 */
package com.qualatec.iyaya.module.redflower;

import android.util.Log;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.redflower.RedfTypeRsp;

class FlowerTypeCallback implements RequestManager.Callback<RedfTypeRsp> {
	final SelectBabyStudentActivity activity;

	FlowerTypeCallback(SelectBabyStudentActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onSuccess(RedfTypeRsp rsp) {
		// Stored before the list is rebuilt so that rows bound during the rebuild compare against
		// the new limit.
		activity.maxFlowerCount = rsp.maxCount;
		SelectBabyStudentActivity.accessLoadBabies(activity, rsp.users);
		DialogHelper.getInstance().dismiss();
	}

	@Override
    public void onError(String s, int i) {
		// Dismissed on failure too, so the loading dialog cannot stay on screen; the message and
		// code are toasted only in debug builds.
		DialogHelper.getInstance().dismiss();
		if (DebugFlags.isDebug()) {
			ToastUtils.show(s + ":" + i);
		}
		Log.d(SelectBabyStudentActivity.TAG, s);
	}
}
