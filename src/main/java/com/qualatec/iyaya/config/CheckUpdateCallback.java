/*
 * Handles the server's reply to a timestamp check. Types the server lists start a new direct
 * update that carries the caller's callback, while an empty reply or an error ends the update at
 * once.
 */
package com.qualatec.iyaya.config;

import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.CheckUpdateRsp;

import java.util.Map;

class CheckUpdateCallback implements RequestManager.Callback<CheckUpdateRsp> {
    final ConfigUpdater owner;
    final UpdateRequest request;

    CheckUpdateCallback(ConfigUpdater owner, UpdateRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(CheckUpdateRsp data) {
        // Each type listed here goes to createRequest with the timestamp the server returned; a
        // new request is built, and the items of the original request are not reused.
        Map<String, Long> configMap = data.checkConfigs;
        if (!configMap.isEmpty()) {
            Logger.debug(ConfigUpdater.TAG, "refreshConfig:" + configMap);
            owner.createRequest(configMap, true, request.callback);
        } else {
            // Nothing changed: the caller's callback learns the update is complete.
            Logger.debug(ConfigUpdater.TAG, "nothing to update");
            if (request.callback != null) {
                request.callback.onSuccess();
            }
        }
    }

    @Override
    public void onError(String errMsg, int retCode) {
        // The caller's callback hears of the failure directly, so UpdateRequest.finish is not
        // reached on this path.
        LogGate.debug(ConfigUpdater.TAG, "message:"
                + errMsg
                + "retCode" + retCode);
        if (request.callback != null) {
            request.callback.onFailure();
        }
    }
}
