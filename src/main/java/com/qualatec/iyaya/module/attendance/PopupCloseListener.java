/*
 * Closes the SignLogAdapter's photo popup on click, through the adapter's shared photoPopup field.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {

    final SignLogAdapter adapter;

    PopupCloseListener(SignLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.photoPopup.dismiss();
    }
}
