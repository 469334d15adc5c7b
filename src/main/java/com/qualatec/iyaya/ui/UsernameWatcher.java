/*
 * Text watcher on the user name field. After each edit it stores whether the field has any text
 * and refreshes the login button.
 */
package com.qualatec.iyaya.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A user name is valid once it has any text.
 */
class UsernameWatcher implements TextWatcher {

    final LoginActivity activity;

    UsernameWatcher(LoginActivity activity) {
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
        // Whitespace counts, so a single space makes the name valid.
        activity.usernameValid = s.length() > 0;
        activity.refreshLoginButton();
    }
}
