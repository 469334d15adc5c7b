package com.qualatec.iyaya.net.protocol.request;

import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.net.RequestManager;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * Sends only the header, whose token is the session; any reply that is not an error accepts it.
 */
public class CheckUserSessionTask extends ProtocolClient {

    public CheckUserSessionTask(RequestManager.Callback callback, String sessionId) {
        super(callback, sessionId);
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        return null;
    }

    @Override
    public String getCommandName() {
        return "CheckUserSession";
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return null;
    }

    @Override
    public boolean validate(TBase response) {
        return true;
    }
}
