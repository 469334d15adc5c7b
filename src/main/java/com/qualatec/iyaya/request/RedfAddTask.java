/*
 * Sends an add request carrying a class id, type id, version and a list of user ids, all by
 * position, and accepts every reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.redflower.RedfAddReq;
import com.qualatec.thrift.redflower.RedfAddRsp;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * 添加红花
 *
 */
public class RedfAddTask extends ProtocolClient {

    public RedfAddTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return RedfAddReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        RedfAddReq request = new RedfAddReq();
        // The first three arguments are unboxed through primitive long casts, so any null throws
        // NullPointerException and an Integer throws ClassCastException.
        request.setClassId((long) args[0]);
        request.setTypeId((long) args[1]);
        request.setVersion((long) args[2]);
        // User ids are passed as a raw List whose element type is not checked.
        request.setUserIds((List) args[3]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return RedfAddRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        return true;
    }
}
