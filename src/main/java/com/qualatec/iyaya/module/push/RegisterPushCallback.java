/*
 * Handles the result of a push registration: success logs the returned data and asks the owning
 * PushRegistrar to report push info, while failure only logs the error code and message.
 */
package com.qualatec.iyaya.module.push;

import com.qualatec.logging.LogGate;
import com.tencent.android.tpush.XGIOperateCallback;

class RegisterPushCallback implements XGIOperateCallback {

	final PushRegistrar owner;

	RegisterPushCallback(PushRegistrar owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object data, int flag) {
		LogGate.info(PushRegistrar.TAG, "注册成功，设备token为：" + data);
		owner.reportPushInfo();
	}

	@Override
	public void onFail(Object data, int errCode, String msg) {
		LogGate.error(PushRegistrar.TAG, "registerPush onFail code:" + errCode + " msg:" + msg);
	}
}
