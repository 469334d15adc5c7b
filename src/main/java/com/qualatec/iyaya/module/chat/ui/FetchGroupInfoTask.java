/*
 * Fetches an EMGroup by id through ChatManager, then posts the outcome to the activity's UI
 * thread. On success it posts UpdateGroupInfoTask. On a failed fetch it posts ShowGroupErrorTask,
 * but only while the activity is waiting for members. run() reaches the activity's views only
 * through runOnUiThread, so all view work is left to those two tasks.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.qualatec.iyaya.module.chat.ChatManager;

class FetchGroupInfoTask implements Runnable {
    final GroupChatInfoActivity activity;
    final String groupId;

    FetchGroupInfoTask(GroupChatInfoActivity paramGroupChatInfoActivity, String paramString) {
        this.activity = paramGroupChatInfoActivity;
        this.groupId = paramString;
    }

    public void run() {
        EMGroup localEMGroup = ChatManager.getInstance().fetchGroup(this.groupId);

        // A null fetch shows the error only while isWaitingForMembers is set. Otherwise it is
        // silent, and the screen keeps the members it already shows.
        if (localEMGroup == null) {
            if (this.activity.isWaitingForMembers)
                this.activity.runOnUiThread(new ShowGroupErrorTask(this));
        } else {
            EMGroupManager.getInstance().createOrUpdateLocalGroup(localEMGroup);// 将获取到的群信息更新到当前本地群信息
            // The task receives the same group object that was just written to the local store, so
            // the screen shows exactly what was stored.
            this.activity.runOnUiThread(new UpdateGroupInfoTask(this, localEMGroup));
        }
    }
}
