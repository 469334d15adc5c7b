/*
 * Posts a check-state action on a notice. A NoticeCheckState and a notice id go into
 * PostOAActionReq, and any non-null PostOAActionRsp is accepted.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.notice.NoticeCheckState;
import com.qualatec.thrift.notice.PostOAActionReq;
import com.qualatec.thrift.notice.PostOAActionRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class PostOaActionRequest  extends ProtocolClient{

	public PostOaActionRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		// The command name comes from PostOAActionReq, whose casing differs from this class's own
		// name.
		return PostOAActionReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		PostOAActionReq req = new PostOAActionReq();
		
		// params[0] must be a NoticeCheckState and params[1] a Long. Passing them in reverse order
		// fails this first cast.
		req.setCheckState((NoticeCheckState) params[0]);
		req.setNoticeId((Long)params[1]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return  PostOAActionRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		PostOAActionRsp rsp = (PostOAActionRsp) response;
		return rsp!= null;
	}

}
