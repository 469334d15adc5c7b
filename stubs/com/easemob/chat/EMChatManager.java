// Stand-in for the EaseMob chat SDK: in-process chat service keeping every chat user's conversations on this device.
package com.easemob.chat;

import android.text.TextUtils;

import com.easemob.EMCallBack;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();

    /** Conversations by chat user, then by conversation id (peer user or group id). */
    private final Map<String, Hashtable<String, EMConversation>> store = new HashMap<String, Hashtable<String, EMConversation>>();
    volatile String currentUser;
    String currentNick;

    public static EMChatManager getInstance() {
        return instance;
    }

    public void login(String user, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
            callback.onError(-1005, "invalid user or password");
            return;
        }
        currentUser = user;
        callback.onSuccess();
    }

    public void logout(EMCallBack callback) {
        currentUser = null;
        currentNick = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void updateCurrentUserNick(String nick) {
        currentNick = nick;
    }

    private synchronized Hashtable<String, EMConversation> conversationsOf(String user) {
        Hashtable<String, EMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new Hashtable<String, EMConversation>();
            store.put(user, conversations);
        }
        return conversations;
    }

    /** Drops the conversations that hold no message, as a reload from storage would. */
    public void loadAllConversations() {
        Hashtable<String, EMConversation> conversations = conversationsOf(currentUser);
        synchronized (conversations) {
            for (Iterator<EMConversation> it = conversations.values().iterator(); it.hasNext();) {
                if (it.next().getMsgCount() == 0) {
                    it.remove();
                }
            }
        }
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversationsOf(currentUser);
    }

    public EMConversation getConversation(String id) {
        return conversationOf(currentUser, id);
    }

    private EMConversation conversationOf(String user, String id) {
        Hashtable<String, EMConversation> conversations = conversationsOf(user);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, EMGroupManager.getInstance().getGroup(id) != null);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversationsOf(currentUser).values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public boolean deleteConversation(String id, boolean isGroup, boolean deleteMessages) {
        return conversationsOf(currentUser).remove(id) != null;
    }

    /** Delivers the message into the receivers' conversations: the peer's, or each other group member's. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        if (message.chatType == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMGroupManager.getInstance().getGroup(message.to);
            if (group == null) {
                message.status = EMMessage.Status.FAIL;
                callback.onError(-2001, "group not found: " + message.to);
                return;
            }
            for (String member : group.getMembers()) {
                if (!member.equals(message.getFrom())) {
                    conversationOf(member, message.to).addMessage(message.receivedCopy());
                }
            }
        } else {
            conversationOf(message.to, message.getFrom()).addMessage(message.receivedCopy());
        }
        message.status = EMMessage.Status.SUCCESS;
        callback.onSuccess();
    }
}
