/*
 * Requests one amusement by id through GetAmusementReq. A GetAmusementRsp counts as valid only if
 * it holds an amusement object.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.GetAmusementReq;
import com.qualatec.thrift.feed.GetAmusementRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetAmusementRequest  extends ProtocolClient {

	public GetAmusementRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return GetAmusementReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetAmusementReq req = new GetAmusementReq();
		// The id is params[0] as a Long, and any further params are ignored.
		req.setAmusementId((Long)params[0]);
		return ThriftSerializer.serialize(req);
	}
	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetAmusementRsp.class;
	}
	@Override
	public boolean validate(TBase response) {
		GetAmusementRsp rsp = (GetAmusementRsp) response;
		// rsp is checked before rsp.amusement is read, so a null response returns false instead of
		// throwing.
		return rsp != null && rsp.amusement != null ;
	}

}
