// Stand-in for the EaseMob chat SDK: the service's groups, fetched from the chat server (the app's
// classes and staff groups) and kept in memory, so there is nothing to load.
package com.easemob.chat;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EaseMobException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();

    private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    public void loadAllGroups() {
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The logged-in user's groups as the server has them now; the local copies are not changed. */
    private List<EMGroup> fetch() throws IOException {
        String user = EMChatManager.getInstance().currentUser;
        if (user == null) {
            throw new IOException("not logged in");
        }
        return ChatServer.groups(user);
    }

    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        try {
            for (EMGroup group : fetch()) {
                if (group.getGroupId().equals(groupId)) {
                    return group;
                }
            }
        } catch (IOException e) {
            throw new EaseMobException(e.getMessage());
        }
        throw new EaseMobException("group not found: " + groupId);
    }

    /** Fetches the user's groups in the background, keeps them and hands them to the callback. */
    public void asyncGetGroupsFromServer(final EMValueCallBack<List<EMGroup>> callback) {
        EMChatManager.getInstance().worker.execute(new Runnable() {
            @Override
            public void run() {
                List<EMGroup> joined;
                try {
                    joined = fetch();
                } catch (IOException e) {
                    callback.onError(-1001, e.getMessage());
                    return;
                }
                for (EMGroup group : joined) {
                    createOrUpdateLocalGroup(group);
                }
                callback.onSuccess(joined);
            }
        });
    }

    /** The in-process service has no group changes to tell of. */
    public void addGroupChangeListener(GroupChangeListener listener) {
    }

    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }
}
