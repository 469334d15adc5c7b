package com.qualatec.iyaya.module.chat.ui;

/**
 * What the chat screen does for its message rows.
 */
public interface ChatViewCallbacks extends ChatMessageCallback {
}
