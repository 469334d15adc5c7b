/*
 * Receives the result of the asynchronous server group fetch that LoginCallback starts after
 * login. Success logs and posts an empty MessageHolder on the default EventBus; an error is only
 * logged.
 */
package com.qualatec.iyaya.module.chat;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMGroup;
import com.qualatec.logging.Logger;
import com.qualatec.iyaya.model.MessageHolder;

import java.util.List;

class GroupsFetchCallback implements EMValueCallBack {

    final LoginCallback owner;

    GroupsFetchCallback(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
        // The SDK passes the groups as an untyped value, which is cast to a list of EMGroup here.
        onGroupsLoaded((List<EMGroup>) value);
    }

    public void onGroupsLoaded(List<EMGroup> groups) {
        Logger.debug(ChatManager.TAG, "asyncGetGroupsFromServer success");
        de.greenrobot.event.EventBus.getDefault().post(new MessageHolder());
    }

    @Override
    public void onError(int i, String s) {
        Logger.debug(ChatManager.TAG, "asyncGetGroupsFromServer error");
    }
}
