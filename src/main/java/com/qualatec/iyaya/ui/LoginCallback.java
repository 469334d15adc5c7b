package com.qualatec.iyaya.ui;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.account.AccountObserver;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.logging.LogGate;

/**
 * The login screen's answer to a login: the progress dialog closes, then the next screen opens
 * or the error is shown and the screen stays.
 */
class LoginCallback implements AccountObserver {

    final LoginActivity activity;

    final long clickTimestamp;

    LoginCallback(LoginActivity activity, long clickTimestamp) {
        this.activity = activity;
        this.clickTimestamp = clickTimestamp;
    }

    @Override
    public void onError(String info, int errorCode) {
        DialogHelper.getInstance().dismiss();
        LogGate.debug(LoginActivity.TAG, "login failed " + errorCode + ": " + info);
        ToastUtils.show(info);
    }

    @Override
    public void onLoginStateChanged(boolean isFirstLogin) {
        activity.statsHelper.stop();
        DialogHelper.getInstance().dismiss();
        LogGate.debug(LoginActivity.TAG, "login took " + (System.currentTimeMillis() - clickTimestamp) + "ms");
        activity.openNextScreen(isFirstLogin);
    }
}
