/*
 * Encodes a phone number and a verification code into a CheckVerifyCodeReq. CheckVerifyCodeRsp is
 * declared as the reply type.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CheckVerifyCodeReq;
import com.qualatec.thrift.common.CheckVerifyCodeRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class CheckVerifyCodeRequest extends ProtocolClient{

	public CheckVerifyCodeRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return CheckVerifyCodeReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		CheckVerifyCodeReq req = new CheckVerifyCodeReq();
		// Positions are fixed: the phone is a Long first and the code a String second. An Integer
		// phone fails the cast instead of widening.
		req.setPhone((Long)params[0]);
		req.setVerifyCode((String)params[1]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return CheckVerifyCodeRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		return true;
	}

}
