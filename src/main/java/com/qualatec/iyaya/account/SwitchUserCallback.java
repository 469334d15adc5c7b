/*
 * Applies a successful user switch to the account already in memory: it selects the returned user,
 * takes the new tokens, clears the per-user caches and announces the change, or reports an error
 * when that user is not among the account's users.
 */
package com.qualatec.iyaya.account;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.config.item.AddressBookCache;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.SwitchUserRsp;
import com.qualatec.thrift.common.ErrorCode2;

class SwitchUserCallback implements RequestManager.Callback<SwitchUserRsp> {

	final AccountManager owner;

	SwitchUserCallback(AccountManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(SwitchUserRsp response) {
		LogGate.debug(AccountManager.TAG, "response received");
		UserInfoBundle userInfo = owner.findUserInfoById(response.getUserId());
		// A non-null result implies currentAccount is set, since findUserInfoById returns null
		// without one.
		if (userInfo != null) {
			owner.setCurrentUserInfo(userInfo);
			// 切换用户之后刷新token和refreshToken
			owner.currentAccount.refreshToken = response.getRefreshToken() == null ? "" : response.getRefreshToken();
			owner.currentAccount.token = response.getToken();

			// 清空通讯录数据
			AddressBookCache.getInstance().clearCache();

			// 清空班级、群组数据
			ClassInfoCache.getInstance().clear();

			// 清空聊天数据库缓存
			ChatManager.getInstance().releaseHelper();

			owner.notifyLoginState(false);
		} else {
			LogGate.error(AccountManager.TAG, "error for get userForIds");
			owner.notifyError("error for system", ErrorCode2.Error.getValue());
		}
	}

	@Override
	public void onError(String info, int errorCode) {
		owner.notifyError(info, errorCode);
	}
}
