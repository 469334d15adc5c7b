/*
 * Click handler for an avatar view: it keeps the user id given at bind time and passes it to the
 * adapter's callback.showNotice when tapped.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

/**
 * 头像点击事件
 */
class AvatarClickListener implements View.OnClickListener {

    final String userId;
    final ChatMessageAdapter adapter;

    AvatarClickListener(ChatMessageAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        this.adapter.callback.showNotice(userId);
    }
}
