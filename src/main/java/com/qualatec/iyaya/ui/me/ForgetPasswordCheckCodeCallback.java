/*
 * Handles the check of a verification code in the forgot-password flow. A passing code moves on to
 * setting a new password. Any error, whatever its code, shows a toast saying the code was wrong.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.common.CheckVerifyCodeRsp;

class ForgetPasswordCheckCodeCallback implements RequestManager.Callback<CheckVerifyCodeRsp> {
    final ForgetPasswordActivity activity;

    ForgetPasswordCheckCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckVerifyCodeRsp rsp) {
        activity.openSettingPassword();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        ToastUtils.show((CharSequence) "您输入的验证码错误！");
    }
}
