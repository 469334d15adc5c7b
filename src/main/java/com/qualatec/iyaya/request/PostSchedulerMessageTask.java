/*
 * Posts a message to a scheduler entry in a class, built from two Long ids, LinkText content and a
 * UserBaseInfo reply target, and accepts any non-null reply.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.scheduler.PostSchedulerMessageReq;
import com.qualatec.thrift.scheduler.PostSchedulerMessageRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

/**
 * 发表课程留言
 *
 */
public class PostSchedulerMessageTask extends ProtocolClient {

    public PostSchedulerMessageTask(Callback callback, Object... args) {
        super(callback, args);
    }

    @Override
    public String getCommandName() {
        return PostSchedulerMessageReq.class.getSimpleName();
    }

    @Override
    public ByteBuffer encodeArgs(Object... args) {
        PostSchedulerMessageReq request = new PostSchedulerMessageReq();
        // Argument order is scheduler id, class id, content, reply target; the two ids must be
        // Long objects, so Integer values throw ClassCastException.
        request.setSchedulerId((Long) args[0]);
        request.setClassId((Long) args[1]);
        request.setContent((LinkText) args[2]);
        request.setReply((UserBaseInfo) args[3]);
        return ThriftSerializer.serialize(request);
    }

    @Override
    public Class<? extends TBase> getResponseClass() {
        return PostSchedulerMessageRsp.class;
    }

    @Override
    public boolean validate(TBase response) {
        PostSchedulerMessageRsp rsp = (PostSchedulerMessageRsp) response;
        // The cast runs before the null check, so a reply of another TBase type throws
        // ClassCastException rather than returning false.
        return rsp != null;
    }
}
