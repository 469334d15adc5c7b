/*
 * Receives the single-amusement response for the detail screen, stores its amusement on the
 * activity and rebinds the views. A null response and any error are only logged, and the
 * activity's current amusement stays as it was.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.GetAmusementRsp;

class AmusementDetailCallback implements RequestManager.Callback<GetAmusementRsp> {

    final ClassAmusementDetailActivity activity;

    AmusementDetailCallback(ClassAmusementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetAmusementRsp resp) {
        LogGate.debug(ClassAmusementDetailActivity.TAG, "getAmusement success " + resp);
        // Returning early for a null response keeps resp.amusement from being read, which would
        // otherwise throw.
        if (EmptyUtils.isNull(resp)) {
            return;
        }
        activity.amusement = resp.amusement;
        activity.bindAmusement();
    }

    @Override
    public void onError(String msg, int retCode) {
        LogGate.debug(ClassAmusementDetailActivity.TAG, "getAmusement error, retCode:" + retCode);
    }
}
