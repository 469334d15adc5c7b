/*
 * Subclasses define a command by its name, argument encoding, response class and a validity check;
 * the base class does the framing. ByteArrayRequest calls encode to build the POST body, decode on
 * the worker thread to turn reply bytes into either the response or a CommonException, and deliver
 * to route that to the Callback. The header is rebuilt on each encode from the current account,
 * network, app and device state.
 */
package com.qualatec.iyaya.d.protocol;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.NetworkUtils;
import com.qualatec.iyaya.utils.VersionUtils;
import com.qualatec.thrift.common.Client;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.Device;
import com.qualatec.thrift.common.DeviceType;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.common.Header;
import com.qualatec.thrift.common.Net;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * One command. Request body: Header, then the struct from encodeArgs. Reply: Header, then a result
 * struct holding the response in field 1 or a CommonException in field 2 (TCompactProtocol).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ProtocolClient {

    // Shared by every client in the process, so ids rise across commands; the first encode sends
    // 1.
    private static final AtomicInteger REQUEST_ID = new AtomicInteger();

    private final Callback callback;
    private final Object[] args;

    public ProtocolClient(Callback callback, Object... args) {
        this.callback = callback;
        this.args = args;
    }

    // May return null for a command with no arguments; otherwise its remaining bytes follow the
    // header.
    public abstract ByteBuffer encodeArgs(Object... args);

    public abstract String getCommandName();

    public abstract Class<? extends TBase> getResponseClass();

    // Called only on a result that is not a CommonException, including null when the reply had
    // neither field 1 nor field 2.
    public abstract boolean validate(TBase response);

    public static Net buildNet() {
        Net net = new Net();
        net.netType = NetworkUtils.getNetState(MainApplication.getInstance()).type;
        return net;
    }

    /** The channel is the manifest meta-data QUALATEC_CHANNEL, default_channel without it. */
    public static Client buildClient() {
        Context context = MainApplication.getInstance();
        Client client = new Client();
        client.platformId = NetConfig.PLATFORM_ID;
        client.appId = NetConfig.APP_ID;
        client.version = VersionUtils.getVersionName(context);
        client.channel = NetConfig.DEFAULT_CHANNEL;
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                // getString falls back to the default when the key is absent, as the channel also
                // does when there is no meta-data or the package is not found.
                client.channel = meta.getString(NetConfig.CHANNEL_KEY, NetConfig.DEFAULT_CHANNEL);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the default channel
        }
        return client;
    }

    public static Device buildDevice() {
        return new Device("android", Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL, DeviceType.Phone);
    }

    public byte[] encode() {
        AccountManager account = AccountManager.getInstance();
        Client client = buildClient();
        // The byte argument is 1 while BaseActivity has a current activity, else 0; account
        // strings go in as empty strings when null.
        Header header = new Header(REQUEST_ID.incrementAndGet(), getCommandName(), buildNet(), client, buildDevice(),
                0, (byte) (BaseActivity.getCurrent() != null ? 1 : 0), 0L, System.currentTimeMillis(),
                client.version, nonNull(account.getToken()), nonNull(account.getRefreshToken()),
                nonNull(account.getAccountName()), account.getCurrentUserId());
        header.setAppId(NetConfig.APP_ID);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            header.write(new TCompactProtocol(new TIOStreamTransport(out)));
            ByteBuffer body = encodeArgs(args);
            if (body != null) {
                // Copies from the buffer's position to its limit; a 20-byte buffer from
                // ByteBuffer.wrap has offset 0 and position 0, so all 20 bytes are written.
                out.write(body.array(), body.arrayOffset() + body.position(), body.remaining());
            }
            return out.toByteArray();
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The response, or a CommonException carrying the server's error or the decode failure.
     */
    public TBase decode(byte[] data) {
        // A null or empty reply becomes PkgNullError without any parsing.
        if (data == null || data.length == 0) {
            return new CommonException(ErrorCode2.PkgNullError, "");
        }
        try {
            TProtocol in = new TCompactProtocol(new TMemoryInputTransport(data));
            // The reply header is read only to move past it; its values are dropped.
            new Header().read(in);
            TBase result = null;
            in.readStructBegin();
            for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
                // Field 1 is read only when a response class exists; otherwise it falls to the
                // skip branch like any unknown field.
                if (field.id == 1 && getResponseClass() != null) {
                    result = getResponseClass().newInstance();
                } else if (field.id == 2) {
                    result = new CommonException();
                } else {
                    TProtocolUtil.skip(in, field.type);
                    continue;
                }
                // If both fields appear, the later one replaces the earlier result.
                result.read(in);
            }
            if (result instanceof CommonException || validate(result)) {
                return result;
            }
        } catch (Exception e) {
            // Any failure, from instantiating the class to a truncated stream, becomes PkgDecError
            // with the exception text.
            return new CommonException(ErrorCode2.PkgDecError, e.toString());
        }
        // Reached when validate rejects the result.
        return new CommonException(ErrorCode2.PkgDecError, "");
    }

    public void deliver(TBase result) {
        if (result instanceof CommonException) {
            CommonException error = (CommonException) result;
            // The error's message and numeric code go to onError; everything else counts as
            // success.
            callback.onError(error.getRetMsg(), error.getRetCode().getValue());
        } else {
            callback.onSuccess(result);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
