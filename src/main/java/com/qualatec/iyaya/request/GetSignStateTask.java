/*
 * Asks for the sign-in state of one class, identified by a single Long argument, and treats any
 * non-null reply as valid.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.checkin.GetSignStateReq;
import com.qualatec.thrift.checkin.GetSignStateRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetSignStateTask extends ProtocolClient {

    public GetSignStateTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetSignStateReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetSignStateReq request = new GetSignStateReq();
        // args[0] must be a Long; with no arguments this throws ArrayIndexOutOfBoundsException,
        // and an Integer throws ClassCastException.
        request.setClassId((Long) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetSignStateRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Only a null reply fails; its contents are not checked.
        return response != null;
    }
}
