/*
 * Update callback for the group info screen: success clears the activity's dataLoaded flag and
 * reloads it, and failure does nothing.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.qualatec.iyaya.config.UpdateCallback;

class GroupChatInfoListener implements UpdateCallback {
    final GroupChatInfoActivity activity;

    GroupChatInfoListener(GroupChatInfoActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess() {
        activity.dataLoaded = false;
        activity.reload();
    }

    @Override
    public void onFailure() {

    }
}
