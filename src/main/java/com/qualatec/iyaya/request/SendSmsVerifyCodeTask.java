/*
 * Requests an SMS verification code for one phone number string and treats any non-null reply as
 * success.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.SendSMSVerifyCodeReq;
import com.qualatec.thrift.common.SendSMSVerifyCodeRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class SendSmsVerifyCodeTask extends ProtocolClient {

	public SendSmsVerifyCodeTask(Callback callback, Object... args) {
		super(callback, args);
	}

	@Override
	public String getCommandName() {
		// The name uses "SMS" in capitals, from the generated request class, unlike this task's
		// own class name.
		return SendSMSVerifyCodeReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... args) {
		SendSMSVerifyCodeReq request = new SendSMSVerifyCodeReq();
		// args[0] must be a String phone number; with no arguments this throws
		// ArrayIndexOutOfBoundsException.
		request.setPhoneNumber((String) args[0]);
		return ThriftSerializer.serialize(request);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return SendSMSVerifyCodeRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// Only null fails; no field of the reply is read.
		return response != null;
	}
}
