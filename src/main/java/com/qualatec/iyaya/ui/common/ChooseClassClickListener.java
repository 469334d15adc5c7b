/*
 * Sends every click on its view to ChooseClassActivity.onChooseClick.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

class ChooseClassClickListener implements View.OnClickListener {

    final ChooseClassActivity activity;

    ChooseClassClickListener(ChooseClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChooseClick();
    }
}
