package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.notice.PostNoticeFeedV2Req;
import com.qualatec.thrift.notice.PostNoticeFeedV2Rsp;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * 发表通知
 *
 */
public class PostNoticeFeedV2Task extends ProtocolClient {

    public PostNoticeFeedV2Task(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return PostNoticeFeedV2Req.class.getSimpleName();
    }

    /**
     * Args are the content String, then photo URLs and class ids as raw Lists. List element types
     * are not checked here, so swapping the two lists goes unnoticed.
     */
    @Override
    public ByteBuffer encodeArgs(Object... args) {
        PostNoticeFeedV2Req request = new PostNoticeFeedV2Req();
        request.setContent((String) args[0]);
        request.setPhotoURLs((List) args[1]);
        request.setClassIds((List) args[2]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return PostNoticeFeedV2Rsp.class;
    }

    /**
     * Returns true whatever the response, null included.
     */
    @Override
    public boolean validate(TBase response) {
        return true;
    }
}
