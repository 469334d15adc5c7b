/*
 * Looks up one user's info by numeric id and accepts the reply only when it carries a user info
 * object.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.GetUserInfoByIdReq;
import com.qualatec.thrift.account.GetUserInfoByIdRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetUserInfoByIdTask extends ProtocolClient {

	public GetUserInfoByIdTask(Callback callback, Object... args) {
		super(callback, args);
	}

	@Override
	public String getCommandName() {
		return GetUserInfoByIdReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... args) {
		GetUserInfoByIdReq request = new GetUserInfoByIdReq();
		// The primitive cast unboxes args[0] as a Long: null throws NullPointerException and an
		// Integer such as 7 throws ClassCastException.
		request.setUserId((long) args[0]);
		return ThriftSerializer.serialize(request);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetUserInfoByIdRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetUserInfoByIdRsp rsp = (GetUserInfoByIdRsp) response;
		// A reply whose user info is null fails, as does a null reply.
		return rsp != null && rsp.getUserInfo() != null;
	}
}
