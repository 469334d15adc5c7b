/*
 * Sends an empty RedfTypeInfoReq and ignores params. A RedfTypeInfoRsp is accepted only when its
 * typeList is non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.redflower.RedfTypeInfoReq;
import com.qualatec.thrift.redflower.RedfTypeInfoRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class RedfTypeInfoRequest extends ProtocolClient {

	public RedfTypeInfoRequest(RequestManager.Callback callback,
			Object... params) {
		super(callback, params);
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		// No fields are set, so the encoded request is the same on every call.
		return ThriftSerializer.serialize(new RedfTypeInfoReq());
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return RedfTypeInfoRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// result starts true. It is cleared on a response that EmptyUtils.isNull reports as null,
		// or on a missing typeList. An empty typeList still passes.
		boolean result = true;
		if (EmptyUtils.isNull(response))
			result = false;
		else {
			RedfTypeInfoRsp rsp = (RedfTypeInfoRsp) response;

			if (rsp.typeList == null)
				result = false;

		}

		return result;
	}

	@Override
	public String getCommandName() {
		return RedfTypeInfoReq.class.getSimpleName();
	}

}
