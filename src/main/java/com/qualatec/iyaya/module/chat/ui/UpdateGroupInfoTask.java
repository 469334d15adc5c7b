/*
 * Applies a fetched EMGroup to GroupChatInfoActivity. It maps member ids to PersonBeans through
 * PersonCache, sorts them, and shows the group name and member count. It then installs the list as
 * both the activity's members and the adapter's items. An update that arrives while the activity
 * is waiting also ends the wait and dismisses the waiting dialog.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.easemob.chat.EMGroup;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.utils.DialogHelper;

import java.util.List;

class UpdateGroupInfoTask implements Runnable {
    final EMGroup group;
    final FetchGroupInfoTask task;

    UpdateGroupInfoTask(FetchGroupInfoTask paramFetchGroupInfoTask, EMGroup paramEMGroup) {
        this.task = paramFetchGroupInfoTask;
        this.group = paramEMGroup;
    }

    public void run() {
        List localList = PersonCache.getInstance().getPersons(GroupChatInfoActivity.userIds(this.group.getMembers()));//获取当前群所有成员
        // The list is sorted before it is shared, so members, the adapter and
        // GroupMemberClickListener all see one order.
        this.task.activity.sortMembers(localList);
        this.task.activity.groupNameView.setText(this.group.getGroupName());
        // The count is the size of the resolved PersonBean list, shown as text; for example, 12
        // resolved persons shows "12".
        this.task.activity.memberCountView.setText(""+localList.size());
        this.task.activity.members = localList;
        this.task.activity.adapter.setItems(localList);
        // Only the first update after waiting clears the flag and dismisses the dialog; later
        // refreshes leave dialogs alone.
        if (this.task.activity.isWaitingForMembers) {
            this.task.activity.isWaitingForMembers = false;
            DialogHelper.getInstance().dismiss();
        }
    }
}
