/*
 * Handles the server reply to a change-user-info request that carries a new avatar URL. On success
 * it stores the URL in AccountManager and shows it in the activity's avatar view; on error it
 * shows a toast instead. Both paths first dismiss the shared progress dialog and end by calling
 * goToMain.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.account.ChangeUserInfoRsp;

class UploadAvatarCallback2 implements RequestManager.Callback<ChangeUserInfoRsp> {
    final UploadAvatarActivity activity;
    final String avatarUrl;


    UploadAvatarCallback2(UploadAvatarActivity activity, String avatarUrl) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
    }


    @Override
    public void onSuccess(ChangeUserInfoRsp changeUserInfoRsp) {
        DialogHelper.getInstance().dismiss();
        AccountManager.getInstance().setAvatarUrl(avatarUrl);
        activity.avatarView.setUrl(avatarUrl);
        activity.goToMain();
    }

    @Override
    public void onError(String msg, int errorCode) {
        DialogHelper.getInstance().dismiss();
        ToastUtils.show((CharSequence) "上传服务器出错");
        activity.goToMain();
    }
}
