/*
 * Sends the result of a sign-state update back to the roll-call fragment: success calls
 * onSignSuccess, and failure passes the error text and code to onSignFailed.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.checkin.SetSignStateRsp;

class SetSignStateCallback implements RequestManager.Callback<SetSignStateRsp> {

    final RollCallFragment fragment;

    SetSignStateCallback(RollCallFragment rollCallFragment_) {
        this.fragment = rollCallFragment_;
    }

    @Override
    public void onSuccess(SetSignStateRsp response) {
        fragment.onSignSuccess();
    }

    @Override
    public void onError(String error, int errorCode) {
        fragment.onSignFailed(error, errorCode);
    }
}
