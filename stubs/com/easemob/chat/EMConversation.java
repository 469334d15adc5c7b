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

    public synchronized int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public synchronized void resetUnreadMsgCount() {
        unreadMsgCount = 0;
    }
}
