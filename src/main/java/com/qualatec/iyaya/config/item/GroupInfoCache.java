/*
 * Indexes the current account's group list by group id and the groups' users by user id, storing
 * the list on the account's UserInfoBundle. setGroupInfos stores a list, rebuilds both maps and
 * saves the account. The map getters rebuild from the stored list whenever their map is empty, and
 * the list getters read the account directly.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.classinfo.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfoCache {
    private static final String LOG_TAG = GroupInfoCache.class.getSimpleName();
    private static volatile GroupInfoCache instance;

    private Map<Long, GroupInfo> groupMap;
    private Map<Long, UserBaseInfo> userMap;

    private GroupInfoCache() {
        userMap = new HashMap<Long, UserBaseInfo>();
        groupMap = new HashMap<Long, GroupInfo>();
    }

    public static GroupInfoCache getInstance() {
        if (instance == null) {
            synchronized (GroupInfoCache.class) {
                if (instance == null) {
                    instance = new GroupInfoCache();
                }
            }
        }

        return instance;
    }

    public void setGroupInfos(List<GroupInfo> groupInfos) {
        LogGate.debug(ConfigUpdater.TAG, "setGroupInfo:" + groupInfos);
        // A null list, or a reply after logout, changes nothing. Otherwise the list is stored on the
        // current account, both indexes are rebuilt and the account is saved.
        UserInfoBundle bundle = AccountManager.getInstance().getCurrentUserInfo();
        if (groupInfos != null && bundle != null) {
            bundle.groupInfos = groupInfos;
            clear();
            indexUsers(bundle);
            AccountManager.getInstance().saveCurrentAccount();
        }
    }

    public Map<Long, GroupInfo> getGroupMap() {
        // A lazy rebuild after a restart; with no stored list, the empty map is returned.
        if(groupMap.isEmpty()) {
            setGroupInfos(getGroupInfos());
        }
        return groupMap;
    }

    public Map<Long, UserBaseInfo> getUserMap() {
        // Only this map is checked, so groups that all lack users leave it empty, and each call
        // rebuilds both maps and saves the account.
        if(userMap.isEmpty()) {
            setGroupInfos(getGroupInfos());
        }
        return userMap;
    }

    public void clear() {
        userMap.clear();
        groupMap.clear();
    }

    private void indexUsers(UserInfoBundle bundle) {
        for (GroupInfo groupInfo : bundle.groupInfos) {
            if (groupInfo.getUserList() != null) {
                for (UserBaseInfo user : groupInfo.getUserList() ) {
                    // A user in several groups is kept once, from the last group in list order.
                    userMap.put(user.getUserId(), user);
                }
            } else {
                Logger.error(LOG_TAG, "class has no students!!");
            }
            // A group is indexed even without a user list.
            groupMap.put(groupInfo.groupId, groupInfo);
        }
    }

    public List<GroupInfo> getGroupInfos() {
        UserInfoBundle accountInfo = AccountManager.getInstance().getCurrentUserInfo();
        // The account's own list; null when no user info or no list is stored.
        if(accountInfo != null && accountInfo.groupInfos != null) {
            return accountInfo.groupInfos;
        }
        return null;
    }

    public ArrayList<Long> getGroupIds() {
        ArrayList<Long> groupIds = new ArrayList<Long>();
        // Empty rather than null when no groups are stored; the maps are not touched.
        if (EmptyUtils.isNotEmpty(getGroupInfos())) {
            for (GroupInfo groupInfo : getGroupInfos()) {
                groupIds.add(groupInfo.groupId);
            }
        }
        return groupIds;
    }

    public ArrayList<String> getGroupNames() {
        ArrayList<String> groupNames = new ArrayList<String>();
        if (EmptyUtils.isNotEmpty(getGroupInfos())) {
            for (GroupInfo groupInfo : getGroupInfos()) {
                groupNames.add(groupInfo.groupName);
            }
        }
        return groupNames;
    }

    /**
     * classId is used as the groupMap key, so it must hold a groupId.
     */
    public GroupInfo getGroupInfo(long classId) {
        return getGroupMap().get(classId);
    }

    public List<UserBaseInfo> getUsers(long classId) {
        // Null both for an unknown group and for a group without a user list.
        return getGroupInfo(classId) != null ? getGroupInfo(classId).getUserList() : null;
    }
}
