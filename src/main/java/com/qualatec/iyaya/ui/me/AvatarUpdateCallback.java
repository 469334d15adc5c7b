/*
 * Receives the result of the avatar change request sent by UserDetailsActivity.uploadAvatar and
 * reports it on the default EventBus as a ValueHolder, which UserDetailsActivity.onEventMainThread
 * handles.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.ChangeUserInfoRsp;

import de.greenrobot.event.EventBus;

class AvatarUpdateCallback implements RequestManager.Callback<ChangeUserInfoRsp> {

	final UserDetailsActivity activity;
	final String avatarPath;

	AvatarUpdateCallback(UserDetailsActivity activity, String avatarPath) {
		this.activity = activity;
		this.avatarPath = avatarPath;
	}

	@Override
	public void onSuccess(ChangeUserInfoRsp result) {
		// On success the posted path makes the activity show the new avatar and store it through
		// AccountManager.
		EventBus.getDefault().post(new ValueHolder(avatarPath));	
	}

	@Override
	public void onError(String exceptionString, int value) {
		CharSequence text = "上传服务器出错";
		ToastUtils.showToast(text);
		// A null value only closes UserDetailsActivity's progress dialog; the avatar stays.
		EventBus.getDefault().post(new ValueHolder(null));
	}
}
