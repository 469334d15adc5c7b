/*
 * Click handler for image bubbles; it keeps the message bound at that time and passes it to the
 * adapter's callback.addMessage when tapped.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

import com.easemob.chat.EMMessage;

/**
 * 图片点击事件
 */
class ImageClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final EMMessage message;

    ImageClickListener(ChatMessageAdapter adapter, EMMessage message) {
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.callback.addMessage(message);
    }
}
