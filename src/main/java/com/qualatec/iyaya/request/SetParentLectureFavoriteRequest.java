/*
 * Sets or clears a lecture's favorite flag. A lecture id and a Boolean go into
 * SetParentLectureFavoriteReq. SetParentLectureFavoriteRsp is the reply type, and validate accepts
 * every response.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteReq;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class SetParentLectureFavoriteRequest extends ProtocolClient{

	public SetParentLectureFavoriteRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return SetParentLectureFavoriteReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		SetParentLectureFavoriteReq req = new SetParentLectureFavoriteReq();
		// The lecture id, a Long, comes first and the Boolean flag second. Any other type in
		// either slot fails its cast.
		req.setLectureId((Long)params[0]);
		req.setFavorite((Boolean)params[1]);
		
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return SetParentLectureFavoriteRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		// This always returns true, so a null reply still passes.
		return true;
	}

}
