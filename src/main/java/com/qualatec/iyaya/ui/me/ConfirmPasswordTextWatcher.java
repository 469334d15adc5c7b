/*
 * After each edit of the set-password screen's second field, stores whether it holds a valid
 * password in the activity's shared flag and asks the activity to recompute its sure button.
 */
package com.qualatec.iyaya.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualatec.iyaya.utils.PasswordValidator;

/**
 * Marks the set-password screen's second field valid while it holds a valid password.
 */
class ConfirmPasswordTextWatcher implements TextWatcher {
    final SettingPasswordAcivity activity;

    ConfirmPasswordTextWatcher(SettingPasswordAcivity activity) {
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
        // Stored before the update call so that the call sees this edit.
        activity.confirmValid = PasswordValidator.isValid(s.toString());
        activity.updateSureButton();
    }
}
