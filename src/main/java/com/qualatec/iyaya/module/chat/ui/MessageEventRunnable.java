/*
 * Posted with one received message. It matches the message against the activity's conversationId
 * and passes a match to appendIncomingMessage; a holder with no message is ignored.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.qualatec.iyaya.model.MessageHolder;

/**
 * Adds a received message to the list when it belongs to this conversation.
 */
class MessageEventRunnable implements Runnable {

    final ChatActivity activity;
    final MessageHolder holder;

    MessageEventRunnable(ChatActivity activity, MessageHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.message == null) {
            return;
        }
        // A group chat compares the message's recipient and a private chat compares its sender.
        String conversationId = activity.isGroupChat() ? holder.message.getTo() : holder.message.getFrom();
        if (activity.conversationId.equals(conversationId)) {
            activity.appendIncomingMessage(holder.message);
        }
    }
}
