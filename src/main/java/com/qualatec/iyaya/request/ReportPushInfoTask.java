/*
 * Sends a push client id string in a request and accepts every reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.ReportPushInfoReq;
import com.qualatec.thrift.common.ReportPushInfoRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 上报推送消息id
 */
public class ReportPushInfoTask extends ProtocolClient {

    public ReportPushInfoTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        // The command name is "ReportPushInfoReq", taken from the request class's simple name.
        return ReportPushInfoReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        ReportPushInfoReq request = new ReportPushInfoReq();
        // args[0] is cast to String; a null gets through the cast and a non-String throws
        // ClassCastException.
        request.setClientId((String) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return ReportPushInfoRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Nothing in the reply is checked, and null is not rejected.
        return true;
    }
}
