/*
 * Sets the sign state for a group of users. A list of user ids, a SignOperation, a class id and a
 * time go into SetSignStateReq in that order. SetSignStateRsp is the reply type, and validate
 * accepts every response.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.SetSignStateReq;
import com.qualatec.thrift.checkin.SetSignStateRsp;
import com.qualatec.thrift.checkin.SignOperation;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.thrift.TBase;

public class SetSignStateRequest extends ProtocolClient {

	public SetSignStateRequest( RequestManager.Callback callback,Object... args) {
		super(callback, args);
	}

	@Override
	public String getCommandName() {
		return SetSignStateReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... args) {
		SetSignStateReq req = new SetSignStateReq();
		// The List cast is unchecked, so elements that are not Longs are not caught here. A null
		// list passes through as null.
		req.setUserIds(null != args[0] ? (List<Long>)args[0] : null);
		req.setOperation((SignOperation)args[1]);
		// The class id and time are params[2] and params[3], both Longs. An Integer in either slot
		// throws ClassCastException.
		req.setClassId((Long)args[2]);
		req.setTime((Long)args[3]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return SetSignStateRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		return true;
	}

}
