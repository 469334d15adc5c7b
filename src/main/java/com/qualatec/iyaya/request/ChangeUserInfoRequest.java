/*
 * Builds a ChangeUserInfoReq from five positional params and serializes it. getResponseClass names
 * ChangeUserInfoRsp, and validate accepts every response. The command name is the request class's
 * simple name.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.ChangeUserInfoReq;
import com.qualatec.thrift.account.ChangeUserInfoRsp;
import com.qualatec.thrift.account.VerifyType;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class ChangeUserInfoRequest extends ProtocolClient {
	public ChangeUserInfoRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return ChangeUserInfoReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		ChangeUserInfoReq req = new ChangeUserInfoReq();
		// The params go in a fixed order: verify type, account, verify code, password, user id.
		// The first three are set without a null check.
		req.setVerifyType((VerifyType) params[0]);
		req.setAccount((String) params[1]);
		req.setVerifyCode((String) params[2]);
		// The password is optional. The field stays unset when EmptyUtils.isNull reports params[3]
		// as null.
		if (!EmptyUtils.isNull(params[3]))
			req.setPassword(((String) params[3]));
		// The user id is sent only when present and positive, so 0 or -1 leaves it unset. The Long
		// cast and comparison run only after the isNull test passes.
		if (!EmptyUtils.isNull(params[4]) && 0 < (Long) params[4])
			req.setUserId(((Long) params[4]));
		return ThriftSerializer.serialize(req);

	}

	@Override
	public boolean validate(TBase response) {
		return true;
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return ChangeUserInfoRsp.class;
	}
}
