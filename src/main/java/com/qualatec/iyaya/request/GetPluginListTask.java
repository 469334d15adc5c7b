/*
 * Requests the plugin list with an empty request; encodeArgs ignores every argument, and any
 * non-null reply counts as valid.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.GetPluginListReq;
import com.qualatec.thrift.common.GetPluginListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取插件列表
 *
 */
public class GetPluginListTask extends ProtocolClient {

    public GetPluginListTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        // The command name is the request class's simple name, "GetPluginListReq", so renaming the
        // generated class changes the returned name.
        return GetPluginListReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetPluginListReq request = new GetPluginListReq();
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetPluginListRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Only null fails; none of the reply's fields are inspected.
        return response != null;
    }
}
