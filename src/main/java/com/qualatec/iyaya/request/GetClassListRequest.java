/*
 * Asks for the class list by sending an empty GetClassListReq. GetClassListRsp is the reply type.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.classinfo.GetClassListReq;
import com.qualatec.thrift.classinfo.GetClassListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetClassListRequest extends ProtocolClient {

	public GetClassListRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return GetClassListReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		// No fields are set, so whatever the caller passes has no effect on the encoded bytes.
		GetClassListReq req = new GetClassListReq();
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetClassListRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetClassListRsp rsp = (GetClassListRsp)response;
		// This is stricter than a null check: an empty classList of size 0 fails validation just
		// like a missing one.
		return rsp != null&&rsp.classList!=null&& rsp.classList.size()>0;
	}

}
