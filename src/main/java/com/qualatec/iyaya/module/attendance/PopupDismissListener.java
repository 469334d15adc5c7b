/*
 * Resets the window alpha to fully opaque through SignLogAdapter whenever the popup it listens to
 * is dismissed.
 */
package com.qualatec.iyaya.module.attendance;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final SignLogAdapter adapter;

    PopupDismissListener(SignLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss() {
        adapter.setWindowAlpha(1f);
    }
}
