/*
 * Logs in with four positional strings and accepts the reply only when it carries extra data, a
 * nonzero user id and a token that EmptyUtils.isNotEmpty approves.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.LoginReq;
import com.qualatec.thrift.account.LoginRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class LoginTask extends ProtocolClient {

    /**
     * Unlike the other tasks here, the callback is typed Callback<TBase>.
     */
    public LoginTask(Callback<TBase> callback, Object... args) {
        super(callback, args);
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        LoginReq request = new LoginReq();
        // Argument order is user name, password, token, refresh token; each is cast to String, so
        // a null gets through the cast.
        request.setUserName((String) args[0]);
        request.setPassword((String) args[1]);
        request.setToken((String) args[2]);
        request.setRefreshToken((String) args[3]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public String getCommandName() {
        return LoginReq.class.getSimpleName();
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return LoginRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        LoginRsp rsp = (LoginRsp) response;
        // A user id of 0 fails even when a token is present.
        return rsp != null && rsp.getExtraData() != null
                && 0 != rsp.getLoginUserId()
                && EmptyUtils.isNotEmpty(rsp.getToken());
    }

}
