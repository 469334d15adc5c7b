/*
 * Sends a ClearUserCountReq that names a count type as a string. ClearUserCountRsp is the declared
 * reply type.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.ClearUserCountReq;
import com.qualatec.thrift.common.ClearUserCountRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class ClearUserCountRequest extends ProtocolClient {
	public ClearUserCountRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return ClearUserCountReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		ClearUserCountReq req = new ClearUserCountReq();
		// params[0] must be a String or null. Any other type throws ClassCastException before
		// serialization.
		req.setCountType((String)params[0]); 
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return ClearUserCountRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// No check is made at all, so a null or empty reply still counts as valid.
		return true;
	}
}
