/*
 * Closes the input bar's panels on every touch and returns false, leaving the touch unconsumed so
 * the scroll view still scrolls.
 */
package com.qualatec.iyaya.module.learnCard;

import android.view.MotionEvent;
import android.view.View;

class TouchHideListener implements View.OnTouchListener {
    final StudyCardActivity activity;

    TouchHideListener(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.inputBar.dismissPanels();
        return false;
    }
}
