/*
 * Fetches a user's latest album for a numeric user id and accepts the reply only when its
 * photoUrls list is non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.GetUserLatestAlbumReq;
import com.qualatec.thrift.feed.GetUserLatestAlbumRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取用户最近的照片列表
 *
 */
public class GetUserLatestAlbumTask extends ProtocolClient {

    public GetUserLatestAlbumTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetUserLatestAlbumReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetUserLatestAlbumReq request = new GetUserLatestAlbumReq();
        // args[0] must be a non-null Long; null unboxes to a NullPointerException and an Integer
        // throws ClassCastException.
        request.setUserId((long) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetUserLatestAlbumRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetUserLatestAlbumRsp rsp = (GetUserLatestAlbumRsp) response;
        // photoUrls is read as a field after the null check on the reply; an empty list passes and
        // a null list fails.
        return rsp != null && rsp.photoUrls != null;
    }
}
