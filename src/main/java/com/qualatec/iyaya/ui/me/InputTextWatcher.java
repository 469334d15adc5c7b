/*
 * Passes every finished edit of the feedback text to the activity, which alone decides the send
 * button's state; this watcher keeps no state and reads nothing from the text.
 */
package com.qualatec.iyaya.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the feedback screen's send button as the text changes.
 */
class InputTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    InputTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSendButton();
    }
}
