/*
 * Posts a comment on a feed from three positional arguments and counts it as accepted only when
 * the reply carries a positive comment id.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.feed.PostCommentReq;
import com.qualatec.thrift.feed.PostCommentRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 发表feed评论
 *
 */
public class PostCommentTask extends ProtocolClient {

    public PostCommentTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return PostCommentReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        PostCommentReq request = new PostCommentReq();
        // Order is feed id (Long), comment content (LinkText), then the user replied to
        // (FeedUserInfo); a null third argument gets through the cast.
        request.setFeedId((Long) args[0]);
        request.setContent((LinkText) args[1]);
        request.setReplyTo((FeedUserInfo) args[2]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return PostCommentRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        PostCommentRsp rsp = (PostCommentRsp) response;
        // A commentId of 0 or any negative value fails; for example 42 passes and 0 fails.
        return rsp != null && 0L < rsp.commentId;
    }
}
