/*
 * Requests the week's recipes keyed by a fingerprint string and accepts any reply that
 * EmptyUtils.isNull does not report as null.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.cookbook.GetWeekRecipeReq;
import com.qualatec.thrift.cookbook.GetWeekRecipeRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取一周的食谱信息
 *
 */
public class GetWeekRecipeTask extends ProtocolClient {

    public GetWeekRecipeTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetWeekRecipeReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetWeekRecipeReq request = new GetWeekRecipeReq();
        // args[0] is cast to String, so a null gets through the cast while a non-String throws
        // ClassCastException.
        request.setFingerprint((String) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetWeekRecipeRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Starts false so that a reply judged null by EmptyUtils returns false without being cast.
        boolean valated = false;
        GetWeekRecipeRsp rsp;
        if (!EmptyUtils.isNull(response)) {
            rsp = (GetWeekRecipeRsp) response;
            // Only the reply's presence is checked, not its recipe contents.
            valated = rsp != null;
        }
        return valated;
    }
}
