/*
 * Requests sync counts with an empty request and accepts a reply only when its syncPushList field
 * is non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.GetSyncCountReq;
import com.qualatec.thrift.common.GetSyncCountRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetSyncCountTask extends ProtocolClient {

	/**
	 * Takes a plain Object[] rather than varargs, so callers must build the array themselves.
	 */
	public GetSyncCountTask(Callback callback, Object[] args) {
		super(callback, args);
	}

	@Override
	public String getCommandName() {
		return GetSyncCountReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... args) {
		GetSyncCountReq request = new GetSyncCountReq();
		return ThriftSerializer.serialize(request);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetSyncCountRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetSyncCountRsp rsp = (GetSyncCountRsp) response;
		// Reads the field directly rather than through a getter; an empty list still passes.
		return rsp != null && rsp.syncPushList != null;
	}
}
