/*
 * Sends RedfListByTeacherReq with a class id. A RedfListByTeacherRsp counts as valid only when
 * both its taglist and its studentList are present.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.redflower.RedfListByTeacherReq;
import com.qualatec.thrift.redflower.RedfListByTeacherRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class RedfListByTeacherRequest extends ProtocolClient {

	public RedfListByTeacherRequest(RequestManager.Callback callback,
			Object... params) {
		super(callback, params);
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		RedfListByTeacherReq req = new RedfListByTeacherReq();
		// The class id is params[0] and must be a Long. An Integer throws ClassCastException.
		req.setClassId((Long) params[0]);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return RedfListByTeacherRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		boolean result = false;
		if (response != null) {
			RedfListByTeacherRsp rsp = (RedfListByTeacherRsp) response;
			// Both lists must be non-null, and either one missing fails. Empty lists still pass.
			if (rsp.taglist != null && rsp.studentList != null)
				result = true;
		}
		return result;
	}

	@Override
	public String getCommandName() {
		return RedfListByTeacherReq.class.getSimpleName();
	}

}
