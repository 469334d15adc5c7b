/*
 * Request client for the notice feed, serializing a GetNoticeFeedV2Req with a paging context and
 * expecting a GetNoticeFeedV2Rsp under the command name "GetNoticeFeedV2Req".
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.notice.GetNoticeFeedV2Req;
import com.qualatec.thrift.notice.GetNoticeFeedV2Rsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetNoticeFeedV2Request extends ProtocolClient {
    public GetNoticeFeedV2Request(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetNoticeFeedV2Req.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetNoticeFeedV2Req req = new GetNoticeFeedV2Req();
        // args[0] is the CommonPageContext for the page; a null passes through unchanged.
        req.setContext((CommonPageContext) (args[0]));
        ByteBuffer byteBuffer = ThriftSerializer.serialize(req);
        return byteBuffer;
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetNoticeFeedV2Rsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        GetNoticeFeedV2Rsp rsp = (GetNoticeFeedV2Rsp) response;
        // The response must carry a non-null feedList; an empty list is accepted.
        return rsp != null && rsp.feedList != null;
    }
}
