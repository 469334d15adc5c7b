/*
 * Forwards each finished edit of the forget-password phone field to the activity; the rule for the
 * get-code button lives entirely in updateAuthButtonState.
 */
package com.qualatec.iyaya.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the get-code button whenever the phone number changes.
 */
class PhoneTextWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    PhoneTextWatcher(ForgetPasswordActivity activity) {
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
        // Runs after the field already holds the new text.
        activity.updateAuthButtonState();
    }
}
