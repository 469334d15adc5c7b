/*
 * Closes the OriginalAvatarActivity it was given each time the view it is attached to is clicked.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    private final OriginalAvatarActivity activity;

    FinishClickListener(OriginalAvatarActivity activity){
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        this.activity.finish();
    }
}
