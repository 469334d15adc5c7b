/*
 * Forwards the SDK's success, error and progress reports for a short-video send to the caller's
 * ChatSendListener. Each report is skipped when no listener was given.
 */
package com.qualatec.iyaya.module.chat;

import com.easemob.EMCallBack;

class ShortVideoSendCallback implements EMCallBack {

    final ChatManager owner;
    /**
     * May be null, so every method checks it before forwarding.
     */
    final ChatSendListener listener;

    ShortVideoSendCallback(ChatManager owner, ChatSendListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onProgress(int i, String s) {
        if (listener != null) {
            listener.onProgress(i, s);
        }
    }

}
