/*
 * Handles the teacher's flower ranking reply. It passes the student list, the received and total
 * counts and the week-top visibility flag to RedFlowerAcivity.refreshRanking, then closes the
 * progress dialog. Errors close the dialog too, and the error text is toasted only in debug
 * builds.
 */
package com.qualatec.iyaya.module.redflower;

import android.util.Log;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.redflower.RedfListByTeacherRsp;

class TeacherListCallback implements RequestManager.Callback<RedfListByTeacherRsp> {
	final RedFlowerAcivity activity;

	TeacherListCallback(RedFlowerAcivity activity) {
		this.activity = activity;
	}

	@Override
    public void onSuccess(RedfListByTeacherRsp rsp) {
		activity.refreshRanking(rsp.studentList, rsp.received, rsp.total,
				rsp.isWeekTopViewable);
		DialogHelper.getInstance().dismiss();
	}

	@Override
    public void onError(String s, int i) {
		if (DebugFlags.isDebug()) {
			ToastUtils.show(s + ":" + i);
		}

		DialogHelper.getInstance().dismiss();
		Log.d(RedFlowerAcivity.TAG, s);
	}
}
