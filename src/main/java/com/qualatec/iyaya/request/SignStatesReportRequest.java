/*
 * Requests a sign-state report for one date and class. The date string and class id go into
 * SignStatesReportReq, and any non-null SignStatesReportRsp is valid.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.SignStatesReportReq;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class SignStatesReportRequest  extends ProtocolClient{

	public SignStatesReportRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}
	@Override
	public String getCommandName() {
		return SignStatesReportReq.class.getSimpleName();
	}
	@Override
	public ByteBuffer encodeArgs(Object... params) {
		SignStatesReportReq req = new SignStatesReportReq();
		
		// The date comes first here, whereas GetClassSchedulerRequest puts the class id first. A
		// swapped call fails the String cast.
		req.setDate((String)params[0]);
		req.setClassId((Long)params[1]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return SignStatesReportRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		SignStatesReportRsp rsp = (SignStatesReportRsp) response;
		// Only null is rejected, and the report's fields are not inspected.
		return  rsp!= null;
	}



}
