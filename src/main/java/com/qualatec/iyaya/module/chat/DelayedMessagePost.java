/*
 * A Runnable that posts a MessageHolder wrapping the received message on the default EventBus when
 * run. NewMessageReceiver schedules it on the main thread.
 */
package com.qualatec.iyaya.module.chat;

import com.easemob.chat.EMMessage;
import com.qualatec.iyaya.model.MessageHolder;

class DelayedMessagePost implements Runnable {

    final NewMessageReceiver owner;
    final EMMessage message;

    DelayedMessagePost(NewMessageReceiver owner, EMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        de.greenrobot.event.EventBus.getDefault().post(new MessageHolder(message));
    }
}
