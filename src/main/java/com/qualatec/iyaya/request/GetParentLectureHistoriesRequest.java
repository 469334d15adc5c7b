/*
 * Request client for parent lecture history. It serializes a GetParentLectureHistoriesReq with an
 * optional paging context and accepts a GetParentLectureHistoriesRsp only when it includes a
 * history list.
 */
package com.qualatec.iyaya.request;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesReq;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 描述：家长学校列表协议
 */
public class GetParentLectureHistoriesRequest extends ProtocolClient {

    public GetParentLectureHistoriesRequest(RequestManager.Callback callback, Object... params) {
        super(callback, params);
    }

    @Override
    public String getCommandName() {
        return GetParentLectureHistoriesReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        GetParentLectureHistoriesReq req = new GetParentLectureHistoriesReq();
        // args[0] may be null, leaving the context unset, but the array must have at least one
        // element or the indexing throws.
        req.setContext(args[0] != null ? (CommonPageContext) (args[0]) : null);
        return ThriftSerializer.serialize(req);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return GetParentLectureHistoriesRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // Null responses fail first; a non-null one must then have a non-null history list, which
        // may be empty.
        if (EmptyUtils.isNull(response))
            return false;
        GetParentLectureHistoriesRsp rsp = (GetParentLectureHistoriesRsp) response;
        return rsp != null && rsp.getHistoryList() != null;
    }
}
