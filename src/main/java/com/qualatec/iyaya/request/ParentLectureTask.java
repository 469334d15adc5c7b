/*
 * Requests the details of one parent-school lecture by a Long lecture id; validate accepts every
 * reply, including null, so no reply is rejected here.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.parentschool.ParentLectureReq;
import com.qualatec.thrift.parentschool.ParentLectureRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 家长学堂详情
 *
 */
public class ParentLectureTask extends ProtocolClient {
    private final static String TAG = ParentLectureTask.class.getSimpleName();

    public ParentLectureTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return ParentLectureReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        ParentLectureReq request = new ParentLectureReq();
        // args[0] must be a Long object; an Integer throws ClassCastException and a missing
        // argument throws ArrayIndexOutOfBoundsException.
        request.setLectureId((Long) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return ParentLectureRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Returns true without looking at the reply.
        return true;
    }
}
