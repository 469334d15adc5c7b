package com.qualatec.iyaya.module.chat.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the messages closes the input panels; the list still scrolls.
 */
class ListTouchListener implements View.OnTouchListener {

    final ChatActivity activity;

    ListTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.inputBar.dismissPanels();
        return false;
    }
}
