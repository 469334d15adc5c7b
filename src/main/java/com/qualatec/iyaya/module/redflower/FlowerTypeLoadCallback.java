/*
 * Handles the flower-type list response for the selection screen. On success it stores the list
 * and version on the activity and refreshes the adapter; on failure it toasts and logs the error.
 */
package com.qualatec.iyaya.module.redflower;

import android.util.Log;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.redflower.RedfTypeInfoRsp;

class FlowerTypeLoadCallback implements RequestManager.Callback<RedfTypeInfoRsp> {

     final SelectFlowerActivity activity;

    FlowerTypeLoadCallback(SelectFlowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RedfTypeInfoRsp rsp) {
        activity.flowers = rsp.typeList;
        activity.flowerTypeId = rsp.version;
        activity.flowerAdapter.notifyDataSetChanged();
        activity.flowerAdapter.replaceAll(rsp.typeList);
    }

    @Override
    public void onError(String errMsg, int retCode) {
        // The toast reads as the message, a colon, then the code.
        ToastUtils.show(errMsg + ":" + retCode);
        Log.d(SelectFlowerActivity.TAG, errMsg);
    }
}
