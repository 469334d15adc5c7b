/*
 * Takes the guardian-image reply for one sign log and passes its URL, with the clicked log's id,
 * to the adapter, which marks that row and binds it again.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.checkin.GetGuardianImageRsp;

class GuardianImageCallback implements RequestManager.Callback<GetGuardianImageRsp> {
    final GuardianImageClickListener source;

    GuardianImageCallback(GuardianImageClickListener source) {
        this.source = source;
    }

    @Override
    public void onSuccess(GetGuardianImageRsp response) {
        source.adapter.updatePhotoState(source.logId, response.guardianImageUrl);
    }

    /**
     * Errors are dropped, so the row keeps its link and can be clicked again.
     */
    @Override
    public void onError(String error, int errorCode) {

    }
}
