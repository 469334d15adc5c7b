/*
 * Sends a SwitchUserReq that carries one user id, with SwitchUserRsp as the reply type. Any
 * non-null response is accepted.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.SwitchUserReq;
import com.qualatec.thrift.account.SwitchUserRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class SwitchUserRequest extends ProtocolClient {

	public SwitchUserRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return SwitchUserReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		SwitchUserReq req = new SwitchUserReq();
		// There is no positive check here, unlike the user id in ChangeUserInfoRequest, so 0 or a
		// negative id is sent as given.
		req.setUserId((Long)params[0]);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return SwitchUserRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// The response is not cast, so its type is never checked.
		return response != null;
	}

}
