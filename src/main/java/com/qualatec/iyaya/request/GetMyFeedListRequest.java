/*
 * Request client for the user's own feed list, sending a GetMyFeedListReq that carries only a
 * paging context and expecting a GetMyFeedListRsp under the command name "GetMyFeedListReq".
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.feed.GetMyFeedListReq;
import com.qualatec.thrift.feed.GetMyFeedListRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 获取我的动态列表请求
 */
public class GetMyFeedListRequest extends ProtocolClient {

    public GetMyFeedListRequest(RequestManager.Callback callback, Object... params) {
        super(callback,params);
    }

    @Override
    public String getCommandName() {
        return GetMyFeedListReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetMyFeedListReq req = new GetMyFeedListReq();
        // args[0] must be a CommonPageContext or null; any other type throws ClassCastException.
        req.setContext((CommonPageContext) (args[0]));
        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetMyFeedListRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetMyFeedListRsp rsp = (GetMyFeedListRsp) response;
        // Valid only when the response carries a context; no other field is checked.
        return rsp != null && rsp.context != null;
    }
}
