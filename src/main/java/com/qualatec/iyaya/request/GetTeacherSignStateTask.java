/*
 * Requests the teacher's sign-in state with an empty request and accepts any non-null reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.GetTeacherSignStateReq;
import com.qualatec.thrift.checkin.GetTeacherSignStateRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取老师签到状态
 *
 */
public class GetTeacherSignStateTask extends ProtocolClient {

    public GetTeacherSignStateTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetTeacherSignStateReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        // No arguments are read, so whatever was passed is ignored and an empty request is encoded
        // on every call.
        GetTeacherSignStateReq request = new GetTeacherSignStateReq();
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetTeacherSignStateRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // A null reply fails; otherwise nothing in the reply is inspected.
        return response != null;
    }
}
