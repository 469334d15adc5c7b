/*
 * Re-evaluates the forget-password screen's next button after each edit of the code field.
 */
package com.qualatec.iyaya.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the next button while a code is typed.
 */
class AuthCodeTextWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    AuthCodeTextWatcher(ForgetPasswordActivity activity) {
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
        // Any non-empty text counts; no length or format is checked, so a single character enables
        // the button.
        activity.nextButton.setEnabled(s.length() > 0);
    }
}
