/*
 * Sends a SetSchedulerFeedbackReq that carries a scheduler id and a class id. Any non-null
 * SetSchedulerFeedbackRsp is accepted.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackReq;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class SetSchedulerFeedbackRequest extends ProtocolClient {
	public SetSchedulerFeedbackRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return SetSchedulerFeedbackReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		SetSchedulerFeedbackReq req = new SetSchedulerFeedbackReq();

		// Both params are Longs: scheduler id first, class id second. Swapped values still cast
		// cleanly, so nothing here catches a reversed order.
		req.setSchedulerId((Long)params[0]);
		req.setClassId((Long)params[1]);

		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		// SetSchedulerFeedbackRsp is the class the response bytes are expected to decode into.
		return SetSchedulerFeedbackRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// The cast runs before the null test. null casts without error, but a reply of another
		// TBase type throws ClassCastException instead of returning false.
		SetSchedulerFeedbackRsp rsp = (SetSchedulerFeedbackRsp) response;
		return rsp != null;
	}
}
