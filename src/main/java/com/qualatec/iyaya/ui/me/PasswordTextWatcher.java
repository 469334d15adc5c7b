package com.qualatec.iyaya.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

import com.qualatec.iyaya.utils.PasswordValidator;

/**
 * Follows the new-password field: enables the change screen's confirm button, or marks the first
 * field of the set-password screen valid, while the text is a valid password.
 */
class PasswordTextWatcher implements TextWatcher {
    private ChangePswActivity changePswActivity;
    private SettingPasswordAcivity settingActivity;

    PasswordTextWatcher(ChangePswActivity activity) {
        this.changePswActivity = activity;
    }

    PasswordTextWatcher(SettingPasswordAcivity activity) {
        this.settingActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean valid = PasswordValidator.isValid(s.toString());
        if (changePswActivity != null) {
            changePswActivity.setConfirmEnabled(valid);
        } else {
            settingActivity.passwordValid = valid;
            settingActivity.updateSureButton();
        }
    }
}
