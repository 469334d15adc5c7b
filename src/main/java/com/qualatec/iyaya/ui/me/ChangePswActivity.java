/*
 * Lets the user set a new password by entering the old one and a new one, with an eye button that
 * shows or hides the new password. confirmPsw validates the input and, if it passes, sends both
 * passwords encrypted with CryptoUtil to updateUserInfo with VerifyType.Password and a
 * ChangePswCallback. returnToLogin posts a LogoutEvent, starts the login screen and finishes this
 * one. A PasswordTextWatcher holding this activity watches the new-password field, and
 * setConfirmEnabled switches the confirm button.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.event.LogoutEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.PasswordValidator;
import com.qualatec.thrift.account.VerifyType;

public class ChangePswActivity extends TitleBarActivity {

    String tag = ChangePswActivity.class.getSimpleName();
    private static final int MIN_PASSWORD_LENGTH = 6;
    @ViewInject(R.id.old_psw)
    private EditText oldPswEdit;
    @ViewInject(R.id.newpsw)
    private EditText newPswEdit;
    @ViewInject(R.id.ic_eye_imgbtn)
    private ImageButton eyeButton;
    @ViewInject(R.id.confirm_psw)
    private Button confirmButton;

    /**
     * Starts true, so the first tap on the eye sets it false and switches the field to masked
     * input.
     */
    private boolean passwordVisible = true;

    void setConfirmEnabled(boolean enable) {
        confirmButton.setEnabled(enable);
    }

    @Override
    public void loadData() {
        setTitleRes(R.string.set_newpsw);
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepsw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        newPswEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @OnClick(R.id.ic_eye_imgbtn)
    public void showPassword(View view) {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            // Shows the new password in plain text and sets the pressed eye icon.
            newPswEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eyeButton.setImageResource(R.drawable.login_eye_press);
        } else {
            newPswEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            eyeButton.setImageResource(R.drawable.login_eye_nor);
        }
        // Puts the cursor after the last character once the input type has been swapped.
        newPswEdit.setSelection(newPswEdit.getText().length());
    }

    @OnClick(R.id.confirm_psw)
    public void confirmPsw(View view) {
        String oldPwd = oldPswEdit.getText().toString().trim();
        String newPwd = newPswEdit.getText().toString().trim();
        // Checks run in order: an empty old password is reported first, even if the new password
        // is also bad.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showWarning(R.string.login_old_password);
        } else if (!PasswordValidator.isValid(newPwd) || newPwd.length() < MIN_PASSWORD_LENGTH || newPwd.length() > 16) {
            ToastUtils.showWarning(R.string.format_dialog_txt);
            newPswEdit.setText("");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showWarning(R.string.login_new_password);
        } else {
            // Both passwords are trimmed and encrypted before sending; the empty string and 0L
            // fill the remaining parameters of this password update.
            RequestManager.getInstance().updateUserInfo(new ChangePswCallback(this), VerifyType.Password, CryptoUtil.encrypt(newPwd), CryptoUtil.encrypt(oldPwd), "", 0L);
        }
    }


    final void returnToLogin() {
        Intent intent = new Intent(ChangePswActivity.this, LoginActivity.class);
        // The logout event is posted before the login screen is started.
        de.greenrobot.event.EventBus.getDefault().post(new LogoutEvent());
        startActivity(intent);
        ChangePswActivity.this.finish();
    }

}
