// Stand-in for the EaseMob chat SDK: one conversation (a peer or a group) of the logged-in chat user.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String userName;
    private final boolean group;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private int unreadMsgCount;

    EMConversation(String userName, boolean group) {
        this.userName = userName;
        this.group = group;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isGroup() {
        return group;
    }

    public synchronized void addMessage(EMMessage message) {
        messages.add(message);
        if (message.direct == EMMessage.Direct.RECEIVE) {
            unreadMsgCount++;
        }
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return messages;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getMsgCount() {
        return messages.size();
    }

    /** Every message is kept in memory, so the stored count is the loaded one. */
    public int getAllMsgCount() {
        return getMsgCount();
    }

    /** Up to {@code count} messages before {@code startMsgId}, oldest first, in a new list. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int count) {
        int end = messages.size();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(startMsgId)) {
                end = i;
            }
        }
        return new ArrayList<EMMessage>(messages.subList(Math.max(0, end - count), end));
    }

    public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int count) {
        return loadMoreMsgFromDB(startMsgId, count);
    }

    public synchronized int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /** Marks the unread messages read; their senders get a read ack. */
    public void resetUnreadMsgCount() {
        List<EMMessage> read;
        synchronized (this) {
            read = new ArrayList<EMMessage>(messages.subList(messages.size() - unreadMsgCount, messages.size()));
            unreadMsgCount = 0;
        }
        for (EMMessage message : read) {
            if (message.direct == EMMessage.Direct.RECEIVE) {
                EMChatManager.getInstance().ackRead(message);
            }
        }
    }
}
