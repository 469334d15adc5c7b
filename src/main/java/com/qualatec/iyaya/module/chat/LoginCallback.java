/*
 * Handles the chat login result started by ChatManager.doLogin. On success it loads local chat
 * data, starts the server group fetch, registers listeners and sets the nickname, then finishes
 * the result holder with 0; any exception along the way releases the helper and finishes with
 * -999. On error it finishes with the SDK code, logs and shows it, and for two codes asks
 * ChatManager to retry.
 */
package com.qualatec.iyaya.module.chat;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.qualatec.logging.Logger;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.module.stat.NetEvent;

class LoginCallback implements EMCallBack {

    final ChatManager owner;
    final String nickname;
    /**
     * Receives the outcome code: 0, -999, or the SDK error code.
     */
    final NetEvent resultHandler;

    LoginCallback(ChatManager owner, String nickname, NetEvent resultHandler) {
        this.owner = owner;
        this.nickname = nickname;
        this.resultHandler = resultHandler;
    }

    @Override
    public void onSuccess() {
        Logger.info(ChatManager.TAG, "login success");
        try {
            owner.loadChatData();
            EMGroupManager.getInstance().asyncGetGroupsFromServer(new GroupsFetchCallback(this));
            // Listeners are registered only after the chat data has loaded, and registerListeners
            // then marks the app as inited.
            owner.registerListeners();

            EMChatManager.getInstance().updateCurrentUserNick(nickname);
            resultHandler.finish(0);
        } catch (Exception e) {
            owner.releaseHelper();
            resultHandler.finish(-999);
        }
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String message) {
        resultHandler.finish(code);
        Logger.error(ChatManager.TAG, "环信登录失败，" + code + "," + message);
        ToastUtils.showError("环信登录失败，" + code + "," + message);
        // Only these two codes trigger retryLogin, which gives up after five retries; any other
        // error ends here.
        if (code == -1004 ||
                code == -1003) {
            owner.retryLogin();
        }
    }
}
