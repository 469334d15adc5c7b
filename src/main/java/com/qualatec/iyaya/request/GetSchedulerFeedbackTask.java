/*
 * Fetches feedback for one scheduler entry in one class: encodeArgs copies two positional Long ids
 * into the request, and a reply passes only when its feedback list is present.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackReq;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取课程反馈
 *
 */
public class GetSchedulerFeedbackTask extends ProtocolClient {

    public GetSchedulerFeedbackTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetSchedulerFeedbackReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetSchedulerFeedbackReq request = new GetSchedulerFeedbackReq();
        // args[0] is the scheduler id and args[1] the class id; both must be Long objects, so
        // passing an Integer such as 5 throws ClassCastException.
        request.setSchedulerId((Long) args[0]);
        request.setClassId((Long) args[1]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetSchedulerFeedbackRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetSchedulerFeedbackRsp rsp = (GetSchedulerFeedbackRsp) response;
        // A null list fails, while an empty list passes.
        return rsp != null && rsp.getFeedbackList() != null;
    }

}
