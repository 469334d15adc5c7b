// Stand-in for the EaseMob chat SDK: a chat message of the in-process service.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Messages made for sending get a fresh UUID id, the logged-in user as sender and the current
 * time; receivedCopy gives each receiver a RECEIVE copy with the same id and time, a body copied
 * for that receiver and the attributes carried over.
 */
public class EMMessage implements Parcelable {
    public enum Type { TXT, IMAGE, VIDEO, VOICE, CMD }

    public enum ChatType { Chat, GroupChat }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public Direct direct;
    public Status status = Status.CREATE;
    public boolean isAcked;

    private final String msgId;
    private final Type type;
    ChatType chatType = ChatType.Chat;
    private MessageBody body;
    private String from;
    String to;
    private long msgTime;
    private boolean listened;
    final Map<String, Object> attributes = new HashMap<String, Object>();

    private EMMessage(String msgId, Type type) {
        this.msgId = msgId;
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(UUID.randomUUID().toString(), type);
        message.direct = Direct.SEND;
        message.from = EMChatManager.getInstance().currentUser;
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    /** The copy the receiving side stores: same id and time, direction RECEIVE, files on the server. */
    EMMessage receivedCopy(String receiver) {
        EMMessage copy = new EMMessage(msgId, type);
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.chatType = chatType;
        copy.body = body.receivedCopy(receiver);
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.attributes.putAll(attributes);
        return copy;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setReceipt(String to) {
        this.to = to;
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public Type getType() {
        return type;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ",type:" + type + ",from:" + from + ",to:" + to + ",status:" + status + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the id is parceled, and createFromParcel looks it up among the logged-in user's
     * conversations, so a message not stored there unparcels as null; the SDK instead writes the
     * message's own fields into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            return EMChatManager.getInstance().getMessage(source.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
