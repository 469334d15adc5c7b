/*
 * Requests a week's recipes by week index and accepts a reply only when its weekRecipe field is
 * present.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtReq;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取一周的食谱信息
 *
 */
public class GetWeekRecipeExtTask extends ProtocolClient {

    public GetWeekRecipeExtTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return GetWeekRecipeExtReq.class.getSimpleName();
    }

    /**
     * args[0] is the week index. The primitive long cast throws on null or on an Integer.
     */
    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetWeekRecipeExtReq request = new GetWeekRecipeExtReq();
        request.setWeekIndex((long) args[0]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetWeekRecipeExtRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // EmptyUtils.isNull decides whether the cast is attempted; when it reports null, rsp stays
        // null and validation fails. A non-null response of another TBase type still throws
        // ClassCastException here.
        GetWeekRecipeExtRsp rsp = EmptyUtils.isNull(response) ? null : (GetWeekRecipeExtRsp) response;
        // weekRecipe is read as a field, and a null value fails.
        return rsp != null && rsp.weekRecipe != null;
    }
}
