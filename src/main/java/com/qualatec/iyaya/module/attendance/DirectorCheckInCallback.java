/*
 * Ends a director check-in report request on the leader screen. Both paths stop the
 * pull-to-refresh animation and close the progress dialog.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.checkin.GetDirectorCheckInRsp;

class DirectorCheckInCallback implements RequestManager.Callback<GetDirectorCheckInRsp> {
    final Report4LeaderActivity activity;

    DirectorCheckInCallback(Report4LeaderActivity report4LeaderActivity) {
        activity = report4LeaderActivity;
    }

    @Override
    public void onSuccess(GetDirectorCheckInRsp rsp) {
        activity.listView.stopRefresh();
        // A null success body keeps the previous checkInReport and skips updateView, while an
        // error still calls updateView with the report already held.
        if (rsp != null) {
            activity.checkInReport = rsp;
            activity.updateView();
        }

        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        activity.listView.stopRefresh();
        activity.updateView();
        DialogHelper.getInstance().dismiss();
    }
}
