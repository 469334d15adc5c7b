/*
 * Request client for a message board. It serializes a GetMessageBoardReq holding a scheduler id
 * and a class id, expects a GetMessageBoardRsp, and treats a response without a comment list as
 * invalid.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.scheduler.GetMessageBoardReq;
import com.qualatec.thrift.scheduler.GetMessageBoardRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetMessageBoardRequest extends ProtocolClient {
    public GetMessageBoardRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetMessageBoardReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetMessageBoardReq req = new GetMessageBoardReq();

        // The (long) cast on an Object unboxes a Long, so args[0] and args[1] must be non-null
        // Long values in that order: scheduler id first, class id second.
        req.setSchedulerId((long)(args[0]));
        req.setClassId((long)(args[1]));

        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetMessageBoardRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetMessageBoardRsp rsp = (GetMessageBoardRsp) response;
        // An empty comment list still passes; only a null one fails.
        return rsp != null && rsp.getCommentList() != null;
    }
}
