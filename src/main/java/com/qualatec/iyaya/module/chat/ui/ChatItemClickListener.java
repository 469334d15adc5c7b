/*
 * Click handler bound to a sent row's rightRetry icon; it keeps the row position from bind time
 * and hands it to the adapter's callback.setUnreadCount when tapped.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

/**
 * 失败消息重试按钮点击事件
 */
class ChatItemClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final int position;

    ChatItemClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.setUnreadCount(position);
    }
}
