/*
 * Requests type data for a class using the same three leading values as RedfAddTask (class id,
 * type id, version) and accepts a reply only when its users field is non-null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.redflower.RedfTypeReq;
import com.qualatec.thrift.redflower.RedfTypeRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取红花类型
 *
 */
public class RedfTypeTask extends ProtocolClient {

    public RedfTypeTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        RedfTypeReq request = new RedfTypeReq();
        // Each argument is unboxed by a primitive long cast; null throws NullPointerException and
        // an Integer throws ClassCastException.
        request.setClassId((long) args[0]);
        request.setTypeId((long) args[1]);
        request.setVersion((long) args[2]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return RedfTypeRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // The EmptyUtils check short-circuits before the cast, so a reply it reports as null
        // returns false without being cast.
        return !EmptyUtils.isNull(response) && ((RedfTypeRsp) response).users != null;
    }

    @Override
    public String getCommandName() {
        return RedfTypeReq.class.getSimpleName();
    }
}
