/*
 * Encodes a single notice id into a DelNoticeReq. DelNoticeRsp is the reply type, and validate
 * accepts every response, null included.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.notice.DelNoticeReq;
import com.qualatec.thrift.notice.DelNoticeRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class DelNoticeRequest extends ProtocolClient {

	public DelNoticeRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return DelNoticeReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		DelNoticeReq req = new DelNoticeReq();
		// Only params[0] is read, so extra params are ignored. An empty params array throws
		// ArrayIndexOutOfBoundsException.
		req.setNoticeId((Long) params[0]);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return DelNoticeRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		return true;
	}

}
