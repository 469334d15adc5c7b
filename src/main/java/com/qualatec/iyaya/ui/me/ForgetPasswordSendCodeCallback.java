/*
 * Handles the request to send an SMS code. Success keeps the returned action id on the activity
 * and tells the user to wait for the message. Failure shows the error and cuts the countdown
 * short.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.common.SendSMSVerifyCodeRsp;

class ForgetPasswordSendCodeCallback implements RequestManager.Callback<SendSMSVerifyCodeRsp> {
    final ForgetPasswordActivity activity;

    ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SendSMSVerifyCodeRsp rsp) {
        activity.actionId = rsp.getActionId();
        ToastUtils.show((CharSequence) "请等待短信...");
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // Debug builds show the numeric code. Release builds show the server message, or nothing
        // when that message is empty.
        if (DebugFlags.isDebug()) {
            ToastUtils.show((CharSequence) ("retCode:" + errorCode));
        } else {
            if (EmptyUtils.isNotEmpty(errorMsg)) {
                ToastUtils.show((CharSequence) errorMsg);
            }
        }
        // This uses the same handler as the countdown ticks. Pending message 1 is removed and
        // message 0 is sent after 500 ms; ForgetPasswordCountdownHandler treats message 0 as
        // re-enabling the button and resetting the count.
        activity.handler.removeMessages(1);
        activity.handler.sendEmptyMessageDelayed(0, 500);
    }
}
