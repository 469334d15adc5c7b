// Stand-in for the EaseMob chat SDK: the in-process service's groups (kept in memory, so there is nothing to load).
package com.easemob.chat;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();

    private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    final List<GroupChangeListener> listeners = new ArrayList<GroupChangeListener>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    public void loadAllGroups() {
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new EaseMobException("group not found: " + groupId);
        }
        return group;
    }

    public void asyncGetGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        String user = EMChatManager.getInstance().currentUser;
        List<EMGroup> joined = new ArrayList<EMGroup>();
        synchronized (this) {
            for (EMGroup group : groups.values()) {
                if (group.getMembers().contains(user)) {
                    joined.add(group);
                }
            }
        }
        callback.onSuccess(joined);
    }

    public void addGroupChangeListener(GroupChangeListener listener) {
        listeners.add(listener);
    }

    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }
}
