/*
 * Opens the personal card of the tapped group member, looking the member up by list position in
 * the activity's members list.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.ui.IntentLauncher;

final class GroupMemberClickListener implements AdapterView.OnItemClickListener {
    final GroupChatInfoActivity activity;

    GroupMemberClickListener(GroupChatInfoActivity paramGroupChatInfoActivity) {
        this.activity = paramGroupChatInfoActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions line up because UpdateGroupInfoTask hands the same sorted list to both members
        // and the adapter; the cast needs PersonBean items.
        IntentLauncher.startPersonalCard(this.activity, ((PersonBean) this.activity.members.get(position)).userId);
    }
}
