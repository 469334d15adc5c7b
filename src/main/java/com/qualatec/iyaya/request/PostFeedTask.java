/*
 * Publishes a feed from content, a photo list, a fake id string and an act id, and accepts the
 * reply only when it returns a positive feed id.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.feed.PostFeedReq;
import com.qualatec.thrift.feed.PostFeedRsp;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * 发表Feed
 *
 */
public class PostFeedTask extends ProtocolClient {

    public PostFeedTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return PostFeedReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        PostFeedReq request = new PostFeedReq();
        request.setContent((LinkText) args[0]);
        // The photo list is cast to a raw List, so its element type is not checked here.
        request.setPhotoList((List) args[1]);
        request.setFakeId((String) args[2]);
        // args[3] is unboxed as a Long: null throws NullPointerException and an Integer throws
        // ClassCastException.
        request.setActId((long) args[3]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return PostFeedRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        PostFeedRsp rsp = (PostFeedRsp) response;
        // A feedId of 0 or below fails, for example 0 fails and 15 passes.
        return rsp != null && 0L < rsp.feedId;
    }
}
