/*
 * Turns the server's login response into the current account: on success it parses and checks the
 * response, installs, saves and announces the account, and on any failure reports an error through
 * the owner.
 */
package com.qualatec.iyaya.account;

import com.qualatec.logging.Logger;
import com.qualatec.iyaya.account.model.AccountInfo;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.LoginRsp;
import com.qualatec.thrift.common.ErrorCode2;

class LoginCallback implements RequestManager.Callback<LoginRsp> {

	final AccountManager owner;

	final long startTime;

	LoginCallback(AccountManager owner, long startTime) {
		this.owner = owner;
		this.startTime = startTime;
	}

	@Override
	public void onSuccess(LoginRsp rsp) {
		Logger.debug(AccountManager.TAG, "login success");
		if (rsp != null) {
			AccountInfo accountInfoNew = AccountInfo.fromLoginRsp(rsp);
			if (accountInfoNew != null && accountInfoNew.isValid()) {
				// Set before saving and notifying because the follow-up work in notifyLoginState
				// reads the owner's current account.
				owner.setCurrentAccount(accountInfoNew);
				owner.saveAccount(accountInfoNew, true);
				owner.notifyLoginState(accountInfoNew.hasMultipleUsers);
				Logger.debug(AccountManager.TAG, "notifyLoginSuccess Login cost " + (System.currentTimeMillis() - startTime) + "ms");
			} else {
				owner.notifyError("系统错误", ErrorCode2.PkgDecError.getValue());
			}
		} else {
			owner.notifyError("系统错误", ErrorCode2.PkgNullError.getValue());
		}

	}

	@Override
	public void onError(String info, int errorCode) {
		Logger.debug(AccountManager.TAG, "login error");
		owner.notifyError(info, errorCode);
		// Cleared after observers are told, so a failed request leaves no account cached.
		owner.setCurrentAccount(null);
	}
}
