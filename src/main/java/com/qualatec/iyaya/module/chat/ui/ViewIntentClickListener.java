/*
 * Click handler that starts a bare view intent, with no data or type, through the adapter's
 * context; a missing handler activity leaves the click with no effect.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * 点击时发出空的查看意图
 */
class ViewIntentClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;

    ViewIntentClickListener(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No activity can handle this intent; ignore the click.
        }
    }
}
