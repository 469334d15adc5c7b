/*
 * Sends one action on a feed, taking the ActionType and the feed id as positional arguments, and
 * accepts every reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.ActionType;
import com.qualatec.thrift.feed.PostFeedActionReq;
import com.qualatec.thrift.feed.PostFeedActionRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 发表feed操作
 *
 */
public class PostFeedActionTask extends ProtocolClient {

    public PostFeedActionTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return PostFeedActionReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        PostFeedActionReq request = new PostFeedActionReq();
        // The action type comes first and the feed id second, the reverse of the id-first order in
        // PostCommentTask; swapping them throws ClassCastException.
        request.setActionType((ActionType) args[0]);
        request.setFeedId((Long) args[1]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return PostFeedActionRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        // No reply is rejected, null included.
        return true;
    }
}
