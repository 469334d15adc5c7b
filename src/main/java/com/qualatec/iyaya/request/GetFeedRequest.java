/*
 * Requests a single feed item by id via GetFeedReq, with GetFeedRsp as the reply type.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.GetFeedReq;
import com.qualatec.thrift.feed.GetFeedRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetFeedRequest  extends ProtocolClient {

	public GetFeedRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return GetFeedReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetFeedReq req = new GetFeedReq();
		// The feed id, a Long, is the only param read.
		req.setFeedId((Long)params[0]);
		return ThriftSerializer.serialize(req);
	}
	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetFeedRsp.class;
	}
	@Override
	public boolean validate(TBase response) {
		// Only null is rejected. The response is never cast, so any TBase type passes.
		return response != null;
	}

}
