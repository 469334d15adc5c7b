/*
 * Fetches a page of amusement entries. encodeArgs packs a CommonPageContext and a refresh flag
 * into GetAmusementListReq. validate accepts a GetAmusementListRsp only when it carries both a
 * page context and an amusement list.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.GetAmusementListReq;
import com.qualatec.thrift.feed.GetAmusementListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetAmusementListRequest  extends ProtocolClient{

	public GetAmusementListRequest(RequestManager.Callback callback, Object... params) {
		super(callback, params);
	}

	@Override
	public String getCommandName() {
		return GetAmusementListReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... params) {
		GetAmusementListReq req = new GetAmusementListReq();
		req.setContext((CommonPageContext)params[0]);
		// params[1] must be a Boolean. Any other type fails the cast.
		req.setRefresh((Boolean)params[1]);
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetAmusementListRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetAmusementListRsp rsp = (GetAmusementListRsp) response;
		// The && order tests rsp before its fields are read. An empty amusementList still passes,
		// since only null fields fail.
		return rsp != null && rsp.context != null && rsp.amusementList != null;
		
	}

}
