/*
 * Fetches a page of a class's feed. A CommonPageContext and a class id go into GetFeedListReq. A
 * GetFeedListRsp is accepted whenever it carries a page context.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.GetFeedListReq;
import com.qualatec.thrift.feed.GetFeedListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetFeedListRequest extends ProtocolClient {

	public GetFeedListRequest(RequestManager.Callback callback,
			Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return GetFeedListReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetFeedListReq req = new GetFeedListReq();
		// The context comes first and the class id second. Swapping them throws
		// ClassCastException.
		req.setContext((CommonPageContext)params[0]);
		req.setClassId((Long)params[1]);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetFeedListRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetFeedListRsp rsp = (GetFeedListRsp) response;
		// The feed entries themselves are not checked. Only the returned page context must be
		// present.
		return rsp != null && rsp.context != null;
	}

}
