/*
 * Handles the reply to a password change. Success shows a toast, posts a FlagHolder event on the
 * default EventBus, logs the account out and sends the user back to login. An error shows a tip
 * dialog with the wrong-password text for any error code.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.model.FlagHolder;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.account.ChangeUserInfoRsp;

class ChangePswCallback implements RequestManager.Callback<ChangeUserInfoRsp> {
    final ChangePswActivity activity;

    ChangePswCallback(ChangePswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChangeUserInfoRsp rsp) {
        ToastUtils.show((CharSequence) "修改密码成功");

        de.greenrobot.event.EventBus.getDefault().post(new FlagHolder());

        // Logout runs after the event is posted and before returnToLogin, so the session has ended
        // by the time the login screen opens.
        AccountManager.getInstance().logout();
        activity.returnToLogin();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        try {
            DialogHelper.getInstance().showTipDialog(activity.i(), activity.getString(R.string.wrongpsw_dialog_txt));
        } catch (IllegalStateException e) {
            LogGate.error(activity.tag,"Activity has been destroy");
        }
    }
}
