/*
 * Sends a CheckUpdateReq that carries an optional string map taken from params[0]. CheckUpdateRsp
 * is the reply type, and any non-null response counts as valid.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.CheckUpdateReq;
import com.qualatec.thrift.account.CheckUpdateRsp;

import java.nio.ByteBuffer;
import java.util.Map;

import org.apache.thrift.TBase;

public class CheckUpdateRequest extends ProtocolClient{
	

	public CheckUpdateRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return CheckUpdateReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		CheckUpdateReq req = new CheckUpdateReq();
		
		// The ternary only guards the cast, so a null params[0] still sets params to null. A value
		// that is not a Map throws ClassCastException, and the map's entries are not checked.
		req.setParams(null != params[0] ? (Map<String,String>) params[0] : null);
		
		return ThriftSerializer.serialize(req);
	}
	@Override
	public boolean validate(TBase response) {
		return response != null;
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return CheckUpdateRsp.class;
	}

}
