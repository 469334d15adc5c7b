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
		EventBus.getDefault().post(new ValueHolder(avatarPath));	
	}

	@Override
	public void onError(String exceptionString, int value) {
		CharSequence text = "上传服务器出错";
		ToastUtils.showToast(text);
		// Posted on error as well, so UserDetailsActivity closes its progress dialog. It also
		// applies this URL to the view and the stored account.
		EventBus.getDefault().post(new ValueHolder(avatarPath));
	}
}
