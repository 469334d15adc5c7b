package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.thrift.common.CountType;
import com.qualatec.util.EmptyUtils;

import java.util.List;

/**
 * One homepage tile, built either from a PluginBean or from chat conversations. Subclasses
 * overwrite iconRes after calling super.
 */
public abstract class HomepagePlugin {
    /**
     * 插件id
     */
    public String key;
    public String iconUrl;
    /**
     * 插件图标
     */
    public int iconRes;
    public String title;
    public String content;
    public long time;
    public int countType;
    public String countValue;

    HomepagePlugin(PluginBean pluginBean){
        key = String.valueOf(pluginBean.pluginId);
        iconUrl = pluginBean.iconUrl;
        iconRes = R.drawable.homework_homepage;
        title = pluginBean.title;
        content = pluginBean.content;
        time = pluginBean.time;
        countType = pluginBean.countType;
        countValue = pluginBean.countValue;
    }

    /**
     * group must be non-null for a group conversation. Single chats pass null and use the user
     * name as key.
     */
    HomepagePlugin(EMConversation conversation,EMGroup group)  {
        if (conversation.isGroup()) {
            key = group.getGroupId();
            title = group.getGroupName();
        } else {
            key = conversation.getUserName();
            String uid = String.valueOf(MessageUtils.parseUserId(conversation.getUserName()));
            // A parsed user id of 0 shows the chat administrator name instead of a cached display
            // name.
            if(uid.equals(String.valueOf(0L))) {
                title = MainApplication.getInstance().getResources().getString(R.string.chat_admin_name);
            } else {
                title = PersonCache.getInstance().getDisplayName(uid);
            }
            String avatarUrl = PersonCache.getInstance().getAvatarUrl(uid);
            if(avatarUrl != null) {
                iconUrl = avatarUrl;
            }
        }
        // A conversation with no messages leaves content, time and the count fields at their
        // defaults.
        if ( conversation.getMsgCount() != 0) {
            EMMessage lastMessage = conversation.getLastMessage();

            content = MessageUtils.getMessageText(lastMessage);
            // Message time is in milliseconds, so this stores seconds. For example, 1500 ms
            // becomes 1.
            time = lastMessage.getMsgTime()/1000;
            countType = CountType.CountType_Value.getValue();
            int unreadMsgCount = conversation.getUnreadMsgCount();
            // The ternary is typed Object, so 3 unread gives "3" and 0 gives an empty string.
            countValue = String.valueOf(unreadMsgCount >0 ? unreadMsgCount : "");
        }
    }

    HomepagePlugin(List<EMConversation> convList) {
        // A null or empty list leaves every field at its default.
        if (EmptyUtils.isNotEmpty(convList) && convList.size() != 0) {
            key = "ChatListPlugin";
            //取列表中第一个会话
            EMConversation lastConv = convList.get(0);
            String uid = String.valueOf(MessageUtils.parseUserId(lastConv.getUserName()));
            String userName;
            if(uid.equals(String.valueOf(0L))) {
                userName = MainApplication.getInstance().getResources().getString(R.string.chat_admin_name);
            } else {
                userName = PersonCache.getInstance().getDisplayName(uid);
            }

            title = MainApplication.getInstance().getResources().getString(R.string.homepage_chatlist);
            EMMessage lastMessage = lastConv.getLastMessage();
            content = userName + ":" + MessageUtils.getMessageText(lastMessage);
            time = lastMessage.getMsgTime()/1000;
            countType = CountType.CountType_Value.getValue();
            int total = 0;
            for (EMConversation conv : convList) {
                total += conv.getUnreadMsgCount();
            }
            // Unread counts are summed over all conversations, so 2 and 3 give "5". A zero total
            // gives an empty string.
            countValue = String.valueOf(total >0 ? total : "");
        }
    }

    public static HomepagePlugin createPlugin(PluginBean pluginBean){
        // Ids must match these strings exactly. Any other id returns null, and a null pluginId
        // throws.
        if(pluginBean.pluginId.equals("NoticePlugin")){
            return new NoticePlugin(pluginBean);
        }else if(pluginBean.pluginId.equals("AttandencePlugin")){
            return new AttendancePlugin(pluginBean);
        }else if(pluginBean.pluginId.equals("PerformancePlugin")){
            return new PerformancePlugin(pluginBean);
        }else if(pluginBean.pluginId.equals("CookbookPlugin")){
            return new CookbookPlugin(pluginBean);
        }else if(pluginBean.pluginId.equals("StudySchedulerPlugin")){
            return new StudySchedulerPlugin(pluginBean);
        }else if(pluginBean.pluginId.equals("AddressBookPlugin")){
            return new AddressBookPlugin(pluginBean);
        }
        return null;
    }

    public static HomepagePlugin createFromConversation(EMConversation conversation,EMGroup group){
        if (conversation.isGroup()){
            return new GroupChatPlugin(conversation,group);
        }else {
            return new SingleChatPlugin(conversation);
        }
    }

    public static HomepagePlugin createFromConversations(List<EMConversation> convList) {
        return new ChatListPlugin(convList);
    }

    public abstract void open(Context context);

    public int getIconRes() {
        return iconRes;
    }
}
