/*
 * Stops the parent from taking touches meant for the work editor. While a gesture on that view is
 * in progress, the parent is told not to intercept, and the request is lifted on ACTION_UP.
 */
package com.qualatec.iyaya.ui.common;

import android.view.MotionEvent;
import android.view.View;

import com.qualatec.iyaya.R;

class EditTouchListener implements View.OnTouchListener {

    final PublishActivity owner;

    EditTouchListener(PublishActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.webView_publish_work) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event to the editor's own handling.
        return false;
    }
}
