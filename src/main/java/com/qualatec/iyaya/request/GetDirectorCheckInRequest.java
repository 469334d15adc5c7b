/*
 * Sends a GetDirectorCheckInReq that carries one time value. GetDirectorCheckInRsp is the reply
 * type.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.GetDirectorCheckInReq;
import com.qualatec.thrift.checkin.GetDirectorCheckInRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetDirectorCheckInRequest extends ProtocolClient{

	public GetDirectorCheckInRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return GetDirectorCheckInReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetDirectorCheckInReq req = new GetDirectorCheckInReq();
		// params[0] must be a Long. An Integer value fails the cast instead of widening.
		req.setTime((Long)params[0]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetDirectorCheckInRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetDirectorCheckInRsp rsp = (GetDirectorCheckInRsp)response;
		// Only null is rejected, and the response's fields are not inspected.
		return rsp != null;
	}

}
