/*
 * Requests weekly records through RedfListByParentReq with an optional CommonPageContext. A
 * RedfListByParentRsp is accepted only when its weekRecordList is present.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.redflower.RedfListByParentReq;
import com.qualatec.thrift.redflower.RedfListByParentRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class RedfListByParentRequest extends ProtocolClient {

	public RedfListByParentRequest(RequestManager.Callback callback,
			Object... params) {
		super(callback, params);
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		RedfListByParentReq req = new RedfListByParentReq();

		// A null params[0] leaves the context null. The ternary only guards a cast that would pass
		// null anyway.
		req.setContext(params[0] != null ? (CommonPageContext) params[0] : null);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return RedfListByParentRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// result starts false. It becomes true only when the response is non-null and its
		// weekRecordList is set, and an empty list still passes.
		boolean result = false;
		if (!EmptyUtils.isNull(response)) {
			// This cast runs only after the isNull test. A response of another TBase type throws
			// ClassCastException here.
			RedfListByParentRsp rsp = (RedfListByParentRsp) response;
			if (rsp != null && rsp.weekRecordList != null)
				result = true;
		}
		return result;

	}

	@Override
	public String getCommandName() {
		return RedfListByParentReq.class.getSimpleName();
	}

}
