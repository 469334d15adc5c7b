/*
 * Wraps the chat SDK behind a lazily created singleton. init registers the broadcast receivers.
 * login builds the chat account id from the current account and hands the result to LoginCallback,
 * which loads data and registers listeners once the SDK reports success. Each send method builds
 * an SDK message, adds it to the local conversation, and passes a callback that forwards outcome
 * and progress to the caller's ChatSendListener. The conversation queries read the SDK's
 * conversation table and order it with ConversationComparator to build homepage entries.
 */
package com.qualatec.iyaya.module.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.util.Pair;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactListener;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.GroupChangeListener;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.qualatec.logging.Logger;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.model.MessageHolder;
import com.qualatec.iyaya.module.chat.helper.ChatHelper;
import com.qualatec.iyaya.module.stat.NetEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.thrift.account.UserInfoV1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

/**
 * Chat login, conversation loading and message sending
 *
 */
public class ChatManager {

    /**
     * Log tag shared with the other classes of this package.
     */
    final static String TAG = ChatManager.class.getSimpleName();

    private ChatHelper chatHelper = null;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ChatManager instance = null;

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ChatManager() {
        chatHelper = new ChatHelper();
    }

    /**
     * Must run before messages arrive so that new-message, ack and command broadcasts are caught.
     * Each call builds a fresh new-message receiver, while the ack and command receivers are the
     * ones created with this instance.
     */
    public void init() {
        chatHelper.init(MainApplication.getInstance());
        // 注册新消息、消息回执和透传消息的广播接收者
        pendingReceiver = new NewMessageReceiver();
        chatHelper.registerReceiver(pendingReceiver, EMChatManager.getInstance().getNewMessageBroadcastAction());
        chatHelper.registerReceiver(ackReceiver, EMChatManager.getInstance().getAckMessageBroadcastAction());
        chatHelper.registerReceiver(cmdReceiver, EMChatManager.getInstance().getCmdMessageBroadcastAction());
    }

    public void onActivityAttached(Activity activity) {
    }

    /**
     * Syncs plugins first; ReloginCallback logs in to chat whether that sync succeeds or fails.
     */
    public void registerDataListener() {
        RequestManager.getInstance().syncPlugins(new ReloginCallback(this), null);
    }

    /**
     * load groups and conversations
     */
    public void loadChatData() {
        // LoginCallback calls this after a successful login, before it starts the server group
        // fetch.
        Logger.debug(TAG, "load chat data");
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
    }

    /**
     * The chat id is "<user code>_<user id>" and is used as both user name and password. For
     * example, code 3 and id 42 give "3_42"; with no current user the prefix is empty, giving
     * "_42".
     */
    public void login() {
        final UserInfoV1 cur = AccountManager.getInstance().getCurrentUser();
        String prefix = "";
        if (cur != null) {
            prefix = String.valueOf(AccountManager.getInstance().getCurrentUserCode());
        }

        String uuid_prefixed = prefix + "_" + AccountManager.getInstance().getCurrentUserId();
        doLogin(uuid_prefixed, uuid_prefixed, AccountManager.getInstance().getCurrentUserName());
    }

    private void doLogin(final String huanxinUuid, String huanxinUuidMd5, final String userName) {
        final NetEvent resultHandler = new NetEvent();
        // Tags the result holder, which LoginCallback finishes with 0, the SDK error code, or
        // -999.
        resultHandler.setCmdId(10001);
        EMChatManager.getInstance().login(huanxinUuid, huanxinUuidMd5, new LoginCallback(this, userName, resultHandler));
    }

    /**
     * Remaining automatic retries for the login errors that LoginCallback treats as retryable.
     */
    private int retryCount = 5;

    /**
     * Because of the post-decrement, a count of 5 allows five retries that log retry4 down to
     * retry0. The sixth call finds 0, gives up, and resets the counter to 5, so a later run of
     * failures can retry again.
     */
    final void retryLogin() {
        if (retryCount-- > 0) {
            Logger.error(TAG, "retry" + retryCount);
            login();
        } else {
            retryCount = 5;
        }
    }

    /**
     * The id must name a conversation the SDK knows, since the result is used without a null
     * check. Afterwards an empty MessageHolder is posted on the default EventBus.
     */
    public void markConversationRead(String conversationId) {
        EMChatManager.getInstance().getConversation(conversationId).resetUnreadMsgCount();
        de.greenrobot.event.EventBus.getDefault().post(new MessageHolder());
    }

    /**
     * With more than three non-empty conversations, the result is a single plugin built from all
     * of them. Otherwise there is one plugin per private conversation, so three conversations that
     * include one group give two entries.
     */
    public List<HomepagePlugin> getRecentContacts() {

        List<HomepagePlugin> list = new ArrayList<HomepagePlugin>();
        List<EMConversation> conversations = loadSortedConversations();
        if (EmptyUtils.isNotEmpty(conversations)) {
            if (conversations.size() > 3) {
                list.add(HomepagePlugin.createFromConversations(conversations));
            } else {
                for (EMConversation conversation : conversations) {
                    if (!conversation.isGroup()) {
                        list.add(HomepagePlugin.createFromConversation(conversation, null));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Keeps the order from loadSortedConversations and drops group conversations.
     */
    public List<HomepagePlugin> getPrivateConversations() {

        List<HomepagePlugin> list = new ArrayList<HomepagePlugin>();
        List<EMConversation> conversations = loadSortedConversations();
        if (EmptyUtils.isNotEmpty(conversations)) {
            for (EMConversation conversation : conversations) {
                if (!conversation.isGroup()) {
                    list.add(HomepagePlugin.createFromConversation(conversation, null));
                }
            }
        }
        return list;
    }

    /**
     * Returns the conversations that hold at least one message: groups first, then by newest
     * last-message time within each kind.
     */
    private List<EMConversation> loadSortedConversations() {
        Hashtable<String, EMConversation> convs = EMChatManager.getInstance().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // new messages may change the conversations while collecting them, so lock the table
        synchronized (convs) {
            for (EMConversation conversation : convs.values()) {
                // Skipping empty conversations also keeps getLastMessage from being called on
                // them.
                if (conversation.getAllMessages().size() != 0) {
                    // The last message time is captured inside the lock, so the sort works on
                    // these saved keys.
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }

        // A failure while sorting is printed, and the list is then used in whatever order it has.
        try {
            sortConversations(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new ConversationComparator(this));
    }

    public EMConversation getConversation(String conversationId) {
        return EMChatManager.getInstance().getConversation(conversationId);
    }

    public EMGroup getGroup(String groupId) {
        return EMGroupManager.getInstance().getGroup(groupId);
    }

    /**
     * Asks the server rather than the local cache, and returns null when the SDK throws.
     */
    public EMGroup fetchGroup(String groupId) {
        EMGroup group = null;
        try {
            group = EMGroupManager.getInstance().getGroupFromServer(groupId);
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
        return group;
    }

    /**
     * The message is added to the local conversation before sending, so it is already there while
     * the send is in flight. Outcome and progress reach the listener through TextSendCallback.
     */
    public void sendTextMessage(String content, String toChatId, boolean group, final ChatSendListener listener) {
        final EMConversation conversation = EMChatManager.getInstance().getConversation(toChatId); // 获取用户conversation
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT); // 设置要发的是文字类型
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        TextMessageBody txtbody = new TextMessageBody(content); // 创建 文字消息 body
        message.addBody(txtbody); // 将 body 添加到消息中
        message.setReceipt(toChatId); // 设置要发给谁,用户username或者群聊groupid
        conversation.addMessage(message); // 把消息加入到此会话对象中
        EMChatManager.getInstance().sendMessage(message, new TextSendCallback(this, listener));
    }

    /**
     * Sends an already built message without adding it to any conversation; resendMessage relies
     * on this.
     */
    public void sendMessage(EMMessage message, final ChatSendListener listener) {
        EMChatManager.getInstance().sendMessage(message, new MessageSendCallback(this, listener));
    }

    public void resendMessage(EMMessage message, final ChatSendListener listener) {
        // The same message object is sent again rather than a new one; only its status goes back
        // to CREATE first.
        message.status = EMMessage.Status.CREATE;
        sendMessage(message, listener);
    }

    /**
     * Builds an image body from the file at imagePath, then follows the same steps as
     * sendTextMessage, reporting through ImageSendCallback.
     */
    public void sendImageMessage(String imagePath, String toChatId, boolean group, final ChatSendListener listener) {

        final EMConversation conversation = EMChatManager.getInstance().getConversation(toChatId); // 获取用户conversation
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE); // 设置要发的是图片类型
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        ImageMessageBody body = new ImageMessageBody(new File(imagePath)); // 将要发送的图片打包
        message.addBody(body); // 将 body 添加到消息中
        message.setReceipt(toChatId); // 设置要发给谁,用户username或者群聊groupid
        conversation.addMessage(message); // 把消息加入到此会话对象中
        EMChatManager.getInstance().sendMessage(message, new ImageSendCallback(this, listener));
    }

    /**
     * length is passed unchanged into the voice body alongside the file.
     */
    public void sendVoiceMessage(String filePath, int length, String toChatId, boolean group, final ChatSendListener listener) {

        File file = new File(filePath);
        // A missing file only shows a toast: the listener is never called and nothing is added to
        // the conversation.
        if (!file.exists()) {
            ToastUtils.showToast("文件不存在!");
            return;
        }
        final EMConversation conversation = EMChatManager.getInstance().getConversation(toChatId);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE); // 设置要发的是语音消息
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        VoiceMessageBody voicebody = new VoiceMessageBody(new File(filePath), length);

        message.addBody(voicebody); // 将 body 添加到消息中
        message.setReceipt(toChatId); // 设置要发给谁,用户username或者群聊groupid
        conversation.addMessage(message); // 把消息加入到此会话对象中

        EMChatManager.getInstance().sendMessage(message, new VoiceSendCallback(this, listener));
    }

    /**
     * The video body gets both the given videoLength and the file size in bytes from
     * videoFile.length(). A missing file is handled as in sendVoiceMessage.
     */
    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength, String toChatId, boolean group, final ChatSendListener listener) {

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            ToastUtils.showToast("文件不存在!");
            return;
        }
        final EMConversation conversation = EMChatManager.getInstance().getConversation(toChatId);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        VideoMessageBody videoBody = new VideoMessageBody(videoFile, thumbPath, videoLength, videoFile.length());
        message.addBody(videoBody); // 将 body 添加到消息中
        message.setReceipt(toChatId); // 设置要发给谁,用户username或者群聊groupid
        conversation.addMessage(message); // 把消息加入到此会话对象中
        EMChatManager.getInstance().sendMessage(message, new VideoSendCallback(this, listener));
    }

    /**
     * Same steps as sendVideoMessage, except for the ShortVideo attribute and the callback class.
     */
    public void sendShortVideoMessage(String videoPath, String thumbPath, int videoLength, String toChatId, boolean group, final ChatSendListener listener) {

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            ToastUtils.showToast("文件不存在!");
            return;
        }
        final EMConversation conversation = EMChatManager.getInstance().getConversation(toChatId);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        VideoMessageBody videoBody = new VideoMessageBody(videoFile, thumbPath, videoLength, videoFile.length());
        message.addBody(videoBody); // 将 body 添加到消息中
        // This boolean attribute travels with the message and is what sets it apart from a message
        // built by sendVideoMessage.
        message.setAttribute("ShortVideo", true);
        message.setReceipt(toChatId); // 设置要发给谁,用户username或者群聊groupid
        conversation.addMessage(message); // 把消息加入到此会话对象中
        EMChatManager.getInstance().sendMessage(message, new ShortVideoSendCallback(this, listener));
    }

    /**
     * LoginCallback calls this when the setup after a login throws.
     */
    public void releaseHelper() {
        chatHelper.release(null);
    }

    /**
     * Assigned in init, not at construction.
     */
    private BroadcastReceiver pendingReceiver;

    /**
     * Created together with the instance and registered by init.
     */
    private BroadcastReceiver ackReceiver = new AckReceiver(this);

    private BroadcastReceiver cmdReceiver = new CmdMessageReceiver(this);

    /**
     * Called from LoginCallback after login. setAppInited comes only after both listeners are in
     * place.
     */
    final void registerListeners() {
        // 注册联系人变动监听
        EMContactManager.getInstance().setContactListener(new EmptyContactListener());
        // 注册群聊相关的listener
        EMGroupManager.getInstance().addGroupChangeListener(new EmptyGroupChangeListener());
        EMChat.getInstance().setAppInited();
    }

    /**
     * Every callback is empty, so contact changes are received and ignored.
     */
    private class EmptyContactListener implements EMContactListener {
        @Override
        public void onContactAdded(List<String> usernameList) {
        }

        @Override
        public void onContactDeleted(List<String> usernameList) {
        }

        @Override
        public void onContactInvited(String username, String reason) {
        }

        @Override
        public void onContactAgreed(String username) {
        }

        @Override
        public void onContactRefused(String username) {
        }

    }

    /**
     * Every callback is empty, so group events are received and ignored.
     */
    private class EmptyGroupChangeListener implements GroupChangeListener {
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        }

        @Override
        public void onInvitationAccpted(String groupId, String inviter, String reason) {
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
        }

        @Override
        public void onGroupDestroy(String groupId, String groupName) {
        }

        @Override
        public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
        }

        @Override
        public void onApplicationAccept(String groupId, String groupName, String accepter) {
        }

        @Override
        public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
        }
    }
}
