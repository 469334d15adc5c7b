// Stand-in for the EaseMob chat SDK: in-process chat service keeping every chat user's conversations on this device.
// Messages are delivered at once into the receivers' conversations; the files they carry go through the
// chat server (ChatServer). The logged-in user hears of new messages, read acks and commands through
// ordered broadcasts, as the service announces them.
package com.easemob.chat;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();

    /** Conversations by chat user, then by conversation id (peer user or group id). */
    private final Map<String, Hashtable<String, EMConversation>> store = new HashMap<String, Hashtable<String, EMConversation>>();
    /** Sends run here, one at a time, as the service's connection does. */
    final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "easemob-worker");
            thread.setDaemon(true);
            return thread;
        }
    });
    volatile String currentUser;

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
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void updateCurrentUserNick(String nick) {
    }

    public String getNewMessageBroadcastAction() {
        return "easemob.newmsg";
    }

    public String getAckMessageBroadcastAction() {
        return "easemob.ackmsg";
    }

    public String getCmdMessageBroadcastAction() {
        return "easemob.cmdmsg";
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

    /**
     * Sends in the background: files go to the chat server first, then the message is put into the
     * receivers' conversations (the peer's, or each other group member's). A failed upload or an
     * unknown group fails the send; the message keeps FAIL until it is sent again.
     */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (message.getBody() instanceof FileMessageBody) {
                        ((FileMessageBody) message.getBody()).upload();
                    }
                    if (message.chatType == EMMessage.ChatType.GroupChat) {
                        EMGroup group = EMGroupManager.getInstance().getGroup(message.to);
                        if (group == null) {
                            throw new Exception("group not found: " + message.to);
                        }
                        for (String member : group.getMembers()) {
                            if (!member.equals(message.getFrom())) {
                                deliver(member, message.to, message.receivedCopy(member));
                            }
                        }
                    } else {
                        deliver(message.to, message.getFrom(), message.receivedCopy(message.to));
                    }
                } catch (Exception e) {
                    message.status = EMMessage.Status.FAIL;
                    callback.onError(-2001, e.getMessage());
                    return;
                }
                message.status = EMMessage.Status.SUCCESS;
                callback.onSuccess();
            }
        });
    }

    private void deliver(String user, String conversationId, EMMessage message) {
        conversationOf(user, conversationId).addMessage(message);
        if (user.equals(currentUser)) {
            boolean cmd = message.getType() == EMMessage.Type.CMD;
            Intent intent = new Intent(cmd ? getCmdMessageBroadcastAction() : getNewMessageBroadcastAction());
            if (cmd) {
                intent.putExtra("message", message);
            } else {
                intent.putExtra("msgid", message.getMsgId());
                intent.putExtra("from", message.getFrom());
            }
            broadcast(intent);
        }
    }

    /** The sender's copy of a message its receiver has read is marked acked. */
    void ackRead(EMMessage received) {
        String reader = currentUser;
        if (received.chatType != EMMessage.ChatType.Chat || reader == null) {
            return;
        }
        EMConversation conversation = conversationsOf(received.getFrom()).get(reader);
        EMMessage sent = conversation == null ? null : conversation.getMessage(received.getMsgId());
        if (sent == null || sent.isAcked) {
            return;
        }
        sent.isAcked = true;
        if (received.getFrom().equals(currentUser)) {
            broadcast(new Intent(getAckMessageBroadcastAction()).putExtra("msgid", received.getMsgId())
                    .putExtra("from", reader));
        }
    }

    private void broadcast(Intent intent) {
        EMChat.getInstance().context.sendOrderedBroadcast(intent.setPackage(EMChat.getInstance().context.getPackageName()), null);
    }

    /** Fetches a file of a received message to the given local path, in the caller's thread. */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, final EMCallBack callback) {
        try {
            ChatServer.download(remoteUrl, new File(localPath), new ChatServer.Progress() {
                @Override
                public void onProgress(int percent) {
                    callback.onProgress(percent, null);
                }
            });
        } catch (Exception e) {
            new File(localPath).delete();
            callback.onError(-2002, e.getMessage());
            return;
        }
        callback.onSuccess();
    }
}
