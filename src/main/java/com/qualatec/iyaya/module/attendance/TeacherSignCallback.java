/*
 * Applies the teacher sign-state response to TeacherSignReportActivity and, on both success and
 * error, stops the pull refresh, updates the view and dismisses the progress dialog.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.checkin.GetTeacherSignStateRsp;

class TeacherSignCallback implements RequestManager.Callback<GetTeacherSignStateRsp> {

    final TeacherSignReportActivity activity;

    TeacherSignCallback(TeacherSignReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetTeacherSignStateRsp response) {
        activity.listView.stopRefresh();
        activity.isHoliday = response.isHoliday;
        // On a holiday the configs and teacher list are left as they were; otherwise teachers is
        // cleared and refilled in place, keeping the list object the adapter was built with.
        if (!activity.isHoliday) {
            activity.configs = response.checkTimeConfigs;
            activity.teachers.clear();
            activity.teachers.addAll(response.teacherStates);
        }
        activity.updateView(true);
        DialogHelper.getInstance().dismissProgress();
    }

    @Override
    public void onError(String msg, int errorCode) {
        activity.listView.stopRefresh();
        activity.updateView(false);
        DialogHelper.getInstance().dismissProgress();
    }
}
