/*
 * Receives the result of a push unregistration and only logs whether it succeeded; the owner
 * reference is kept but never read here.
 */
package com.qualatec.iyaya.module.push;

import com.qualatec.logging.LogGate;
import com.tencent.android.tpush.XGIOperateCallback;

class UnregisterPushCallback implements XGIOperateCallback {

	final PushRegistrar owner;

	UnregisterPushCallback(PushRegistrar owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object o, int i) {
		LogGate.debug(PushRegistrar.TAG, "unregisterPush success");
	}

	@Override
	public void onFail(Object o, int i, String s) {
		LogGate.error(PushRegistrar.TAG, "unregisterPush onFail");

	}
}
