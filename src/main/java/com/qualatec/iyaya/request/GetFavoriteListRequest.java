/*
 * Request client for the favorites list. encodeArgs builds a GetFavoriteListReq from positional
 * arguments and serializes it with ThriftSerializer, and getResponseClass names GetFavoriteListRsp
 * as the type to decode. validate accepts only a response that carries a paging context, and the
 * command name is the request struct's simple class name, "GetFavoriteListReq".
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.GetFavoriteListReq;
import com.qualatec.thrift.feed.GetFavoriteListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetFavoriteListRequest extends ProtocolClient {

    public GetFavoriteListRequest(RequestManager.Callback callback, Object... params) {
        super(callback,params);
    }

    @Override
    public String getCommandName() {
        return GetFavoriteListReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetFavoriteListReq req = new GetFavoriteListReq();
        // args[0] must be a CommonPageContext and args[1] a non-null Long user id; an Integer
        // fails the cast and a null fails unboxing.
        req.setContext((CommonPageContext) args[0]);
        req.setUserId((Long) args[1]);
        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetFavoriteListRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetFavoriteListRsp rsp = (GetFavoriteListRsp) response;
        // A response missing its context is rejected, whatever else it holds.
        return rsp != null && rsp.context != null;
    }
}
