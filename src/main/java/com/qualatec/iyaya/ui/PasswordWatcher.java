/*
 * Text watcher on the login password field. After every edit it recomputes activity.passwordValid
 * and asks the activity to refresh its login button.
 */
package com.qualatec.iyaya.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A password is valid while its length is within PASSWORD_MIN_LENGTH and PASSWORD_MAX_LENGTH.
 */
class PasswordWatcher implements TextWatcher {

    final LoginActivity activity;

    PasswordWatcher(LoginActivity activity) {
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
        // Both bounds are inclusive, so a length equal to either limit is valid; an empty field is
        // invalid unless the minimum is zero.
        activity.passwordValid = s.length() >= LoginActivity.PASSWORD_MIN_LENGTH
                && s.length() <= LoginActivity.PASSWORD_MAX_LENGTH;
        activity.refreshLoginButton();
    }
}
