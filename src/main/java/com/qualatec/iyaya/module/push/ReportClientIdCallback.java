/*
 * Receives the outcome of reporting the push client id to the server; success and error are both
 * only logged, and the stored owner is never read here.
 */
package com.qualatec.iyaya.module.push;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.net.RequestManager;

import org.apache.thrift.TBase;

class ReportClientIdCallback implements RequestManager.Callback {

	final PushRegistrar owner;

	ReportClientIdCallback(PushRegistrar owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(TBase resp) {
		LogGate.debug(PushRegistrar.TAG, "report push clientid Success");
	}

	@Override
	public void onError(String msg, int retCode) {
		LogGate.error(PushRegistrar.TAG, "report push clientid failed:" + retCode);
	}
}
