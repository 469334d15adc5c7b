/*
 * Receives the class's weekly top-flower ranking for the rank screen, rendering it on success and
 * showing the empty-rank state on error.
 */
package com.qualatec.iyaya.module.redflower;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.redflower.ClassTopRsp;

class WeekRankCallback implements RequestManager.Callback<ClassTopRsp> {

     final WeekFlowerRankActivity activity;

    WeekRankCallback(WeekFlowerRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClassTopRsp response) {
        WeekFlowerRankActivity.accessShowEmptyRank(activity, false);
        WeekFlowerRankActivity.accessRenderRank(activity, response);
        // The progress dialog is dismissed on both paths, so the spinner closes however the
        // request ends.
        DialogHelper.getInstance().dismissProgress();
    }

    @Override
    public void onError(String errMsg, int retCode) {
        ToastUtils.show("msg:" + errMsg + "retCode: " + retCode);
        WeekFlowerRankActivity.accessShowEmptyRank(activity, true);
        DialogHelper.getInstance().dismissProgress();
    }
}
