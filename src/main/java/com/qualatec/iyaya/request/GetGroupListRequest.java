/*
 * Request client for the group list; it sends an empty GetGroupListReq, serialized with
 * ThriftSerializer under the command name "GetGroupListReq", and expects a GetGroupListRsp.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.classinfo.GetGroupListReq;
import com.qualatec.thrift.classinfo.GetGroupListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetGroupListRequest extends ProtocolClient {
    public GetGroupListRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetGroupListReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        // args are ignored; the request carries no fields.
        GetGroupListReq req = new GetGroupListReq();

        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;

    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetGroupListRsp.class;
    }
    @Override
    public boolean validate(TBase response) {
        GetGroupListRsp rsp = (GetGroupListRsp) response;
        // Any non-null response passes; its contents are not checked.
        return rsp != null;
    }
}
