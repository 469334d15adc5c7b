/*
 * Fills one day's sign detail screen from a sign-state report. The first state entry supplies the
 * log list and the holiday flag, and the empty-list text explains why there may be no logs.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

class SignDetailCallback implements RequestManager.Callback<SignStatesReportRsp> {
    final SignDetailActivity activity;

    SignDetailCallback(SignDetailActivity signDetailActivity) {
        activity = signDetailActivity;
    }

    @Override
    public void onSuccess(SignStatesReportRsp rsp) {
        // With no state entries, nothing on screen changes except that the dialog closes.
        if ((rsp.stateList != null) && (rsp.stateList.size() > 0)) {
            activity.logs.clear();
            // activity.logs is emptied and refilled in place, and the adapter is notified
            // afterwards.
            activity.logs.addAll(rsp.stateList.get(0).logs);
            activity.userState.isHoliday = rsp.stateList.get(0).isHoliday;

            if (activity.userState.isHoliday) {
                activity.nullText.setText(R.string.attendance_empty_holiday);
            } else {
                activity.nullText.setText(R.string.parent_empty_not_begin);
            }
            activity.adapter.notifyDataSetChanged();
        }
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        activity.nullText.setText(R.string.api_error);
        DialogHelper.getInstance().dismiss();
    }
}
