/*
 * Handles the reply to setting a password. On success the next screen depends on login state:
 * avatar upload when logged in, login otherwise, followed by a success toast. On error a failure
 * toast is shown.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.ChangeUserInfoRsp;

class SettingPasswordCallback implements RequestManager.Callback<ChangeUserInfoRsp> {
    final SettingPasswordAcivity activity;

    SettingPasswordCallback(SettingPasswordAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChangeUserInfoRsp rsp) {
        if (AccountManager.getInstance().isLoggedIn()) {
            activity.goToUploadAvatar();
        } else {
            activity.goToLogin();
        }
        ToastUtils.show((CharSequence) "设置密码成功");
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        ToastUtils.show((CharSequence) "设置密码失败");
    }
}
