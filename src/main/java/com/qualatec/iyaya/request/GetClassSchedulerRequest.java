/*
 * Requests a class's scheduler for one date. The class id and date string go into
 * GetClassSchedulerReq. A GetClassSchedulerRsp passes validation only when getScheduler() returns
 * non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.scheduler.GetClassSchedulerReq;
import com.qualatec.thrift.scheduler.GetClassSchedulerRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetClassSchedulerRequest extends ProtocolClient{
	public GetClassSchedulerRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return GetClassSchedulerReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetClassSchedulerReq req = new GetClassSchedulerReq();

		req.setClassId((Long)params[0]);
		// The date is passed as a plain string, and no format is checked here.
		req.setDate((String)params[1]);

		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetClassSchedulerRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetClassSchedulerRsp rsp = (GetClassSchedulerRsp) response;
		// rsp is tested first, so getScheduler() is never called on null.
		return rsp != null && rsp.getScheduler() != null;
	}

}
