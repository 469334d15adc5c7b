/*
 * Encodes a class id and a week index into ClassTopReq and declares ClassTopRsp as the reply type.
 * validate only checks that the response is non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.redflower.ClassTopReq;
import com.qualatec.thrift.redflower.ClassTopRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class ClassTopRequest extends ProtocolClient {
	public ClassTopRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return ClassTopReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		ClassTopReq req = new ClassTopReq();
		// Class id then week index, both Longs. A boxed Integer here throws ClassCastException rather
		// than widening.
		req.setClassId((Long)params[0]); 
		req.setWeekIndex((Long)params[1]); 
		return ThriftSerializer.serialize(req);
	}
	@Override
	public Class<? extends TBase> getResponseClass() {
		return ClassTopRsp.class;
	}
	@Override
	public boolean validate(TBase response) {
		// Casting null succeeds and yields null, so the null test that follows still works. A
		// response of some other TBase type throws ClassCastException here instead of returning
		// false.
		ClassTopRsp rsp = (ClassTopRsp) response;
		return rsp != null;
	}
}
