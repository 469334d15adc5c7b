/*
 * Request client for parent lecture favorites. It sends an empty GetParentLectureFavoritesReq
 * under the command name "GetParentLectureFavoritesReq" and accepts a GetParentLectureFavoritesRsp
 * only when it holds a favorite list.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesReq;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 描述：家长学校列表协议
 */
public class GetParentLectureFavoritesRequest extends ProtocolClient {

    public GetParentLectureFavoritesRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetParentLectureFavoritesReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        // No fields are set and args are ignored, so every call sends the same request.
        GetParentLectureFavoritesReq req = new GetParentLectureFavoritesReq();
        return ThriftSerializer.serialize(req);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetParentLectureFavoritesRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // A null response is rejected before the cast; after that, a null favorite list fails
        // validation while an empty one passes.
        if (EmptyUtils.isNull(response))
            return false;
        GetParentLectureFavoritesRsp rsp = (GetParentLectureFavoritesRsp) response;
        return rsp != null && rsp.getFavoriteList() != null;
    }
}
