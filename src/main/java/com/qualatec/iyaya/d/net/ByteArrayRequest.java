/*
 * Runs one ProtocolClient command over Volley as an uncached POST to the configured server; the
 * client builds the body, turns the reply bytes into a result, and delivers it.
 */
package com.qualatec.iyaya.d.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.ErrorCode2;

import org.apache.thrift.TBase;

/**
 * Posts the client's header and arguments; the reply is decoded on Volley's worker thread and
 * handed to the client's callback on the main thread.
 */
public class ByteArrayRequest extends Request<TBase> {

    private final ProtocolClient client;

    public ByteArrayRequest(ProtocolClient client) {
        // The error listener is null because deliverError is overridden and routes failures
        // through the client.
        super(Method.POST, NetConfig.getServerUrl(), null);
        this.client = client;
        setRetryPolicy(new DefaultRetryPolicy(NetConfig.TIMEOUT_MS, NetConfig.RETRY_COUNT, NetConfig.BACKOFF_MULTIPLIER));
        setShouldCache(false);
    }

    @Override
    public byte[] getBody() {
        return client.encode();
    }

    @Override
    protected Response<TBase> parseNetworkResponse(NetworkResponse response) {
        // decode returns a CommonException instead of throwing, so decode failures also arrive
        // through deliverResponse.
        return Response.success(client.decode(response.data), null);
    }

    @Override
    protected void deliverResponse(TBase response) {
        client.deliver(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // A missing connection maps to NoNetwork; any other Volley error, such as a timeout, maps
        // to NetworkError.
        client.deliver(new CommonException(error instanceof NoConnectionError ? ErrorCode2.NoNetwork
                : ErrorCode2.NetworkError, error.toString()));
    }
}
