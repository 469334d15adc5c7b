/*
 * Request client that asks for a guardian image by sign log id, serializing a GetGuardianImageReq
 * with ThriftSerializer and expecting a GetGuardianImageRsp.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.GetGuardianImageReq;
import com.qualatec.thrift.checkin.GetGuardianImageRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetGuardianImageRequest extends ProtocolClient {

    public GetGuardianImageRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetGuardianImageReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... params) {
        GetGuardianImageReq req = new GetGuardianImageReq();
        // params[0] must be a non-null Long; any other type fails the cast.
        req.setSignLogId((Long) params[0]);
        return ThriftSerializer.serialize(req);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetGuardianImageRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Only null is rejected; the response is neither cast nor inspected.
        return response != null;
    }
}
