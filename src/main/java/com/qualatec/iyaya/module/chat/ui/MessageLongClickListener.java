/*
 * Long-click handler for text bubbles: when its action code is 20, the copy code the adapter
 * passes, it forwards the row position to callback.notifyItemChanged.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;

/**
 * 消息长按事件
 */
class MessageLongClickListener implements View.OnLongClickListener {

    final int position;
    final int type;
    final ChatMessageAdapter adapter;

    MessageLongClickListener(ChatMessageAdapter adapter, int type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (type == 20) {
            this.adapter.callback.notifyItemChanged(position);
        }
        // Consumes the long press whatever the action code.
        return true;
    }

}
