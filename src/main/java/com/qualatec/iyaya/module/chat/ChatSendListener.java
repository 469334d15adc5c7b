/*
 * Receives the outcome and progress of a chat send, forwarded by the send callbacks.
 */
package com.qualatec.iyaya.module.chat;

public interface ChatSendListener {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
