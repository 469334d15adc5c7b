/*
 * Supplies the fixed command name "Hello" with no encoded payload and no response class, and its
 * validate rejects every reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 没有参数和返回值
 */
public class PlaceholderTask extends ProtocolClient {

    public PlaceholderTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return "Hello";
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        // Returns null instead of an encoded buffer; arguments are ignored.
        return null;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return null;
    }

    @Override
    public boolean validate(TBase response) {
        return false;
    }
}
