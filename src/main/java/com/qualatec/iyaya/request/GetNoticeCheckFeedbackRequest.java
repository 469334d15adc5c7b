/*
 * Request client that sends a notice id and a class id in a GetNoticeCheckFeedbackReq, serialized
 * with ThriftSerializer, and expects a GetNoticeCheckFeedbackRsp.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackReq;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetNoticeCheckFeedbackRequest extends ProtocolClient {
    public GetNoticeCheckFeedbackRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetNoticeCheckFeedbackReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetNoticeCheckFeedbackReq req = new GetNoticeCheckFeedbackReq();
        // Order matters: args[0] is the notice id and args[1] the class id, and both must be
        // non-null Long values.
        req.setNoticeId((Long) args[0]);
        req.setClassId((Long) args[1]);
        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetNoticeCheckFeedbackRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetNoticeCheckFeedbackRsp rsp = (GetNoticeCheckFeedbackRsp) response;
        // Any non-null response is accepted without checking its fields.
        return rsp != null;
    }
}
