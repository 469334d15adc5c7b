package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.checkin.GetSignStateRsp;

class GetSignStateCallback implements RequestManager.Callback<GetSignStateRsp> {

    final RollCallFragment fragment;

    GetSignStateCallback(RollCallFragment rollCallFragment_) {
        this.fragment = rollCallFragment_;
    }

    @Override
    public void onSuccess(GetSignStateRsp response) {
        fragment.onStateLoaded(response);
    }

    /**
     * An error still reaches onStateLoaded, as null, so the fragment must handle a missing
     * response.
     */
    @Override
    public void onError(String error, int errorCode) {
        fragment.onStateLoaded(null);
    }
}
