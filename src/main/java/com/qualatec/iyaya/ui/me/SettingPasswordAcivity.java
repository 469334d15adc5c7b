/*
 * Sets a new password in one of two modes chosen in initData from the login state. A logged-in
 * user gets the setting flow, with VerifyType.Password, the old password taken from the "password"
 * extra and a skip button to UploadAvatarActivity. Otherwise it is a reset, using
 * VerifyType.PasswordSMS and the code passed on by ForgetPasswordActivity. surePassword checks the
 * new password with PasswordValidator and against the confirmation field before calling
 * RequestManager.updateUserInfo. updateSureButton enables the confirm button only when
 * passwordValid and confirmValid are both true.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.PasswordValidator;
import com.qualatec.thrift.account.VerifyType;

/**
 * Launches from ForgetPasswordActivity.java; goes to
 * UploadAvatarActivity.java or LoginActivity.java
 * 
 * */
public class SettingPasswordAcivity extends TitleBarActivity {

	private final static int MIN_PASSWORD_LENGTH = 6;
	private final static int MAX_PASSWORD_LENGTH = 16;
	@ViewInject(R.id.edit_set_password)
	private EditText passwordEdit;
	@ViewInject(R.id.edit_set_password_2)
	private EditText confirmPasswordEdit;
	@ViewInject(R.id.ImgView_seePassword)
	private ImageView eyeIcon;
	@ViewInject(R.id.btn_sure)
	private Button sureButton;
	@ViewInject(R.id.tv_settingPw)
	private TextView tipText;
	private String originalPassword;
	/**
	 * Boxed Long read from the extras, passed unchanged to updateUserInfo.
	 */
	private Long actionId;
	private String validateCode;
	private String userId;
	/**
	 * Starts true, so the first tap on the eye icon switches both fields to hidden input.
	 */
	private boolean passwordVisible = true;
	/**
	 * Set in initData; loadData and surePassword branch on it.
	 */
	private boolean isSettingFlow = false;

	@Override
	public void loadData() {
		showBackButton();
		// The reset flow clears the right text and hides the tip; the setting flow shows a 跳过
		// button that leads to onRightClick.
		if (isSettingFlow == false) {
			setTitleRes(R.string.login_reset_password);
			setRightText("");
			tipText.setVisibility(View.INVISIBLE);
		} else {
			setTitleRes(R.string.login_setting_password);
			setRightText("跳过");
		}

	}

	@Override
	public void initListeners() {
		super.initListeners();
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		confirmPasswordEdit
				.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// A missing actionId extra falls back to 0L.
		actionId = getIntent().getLongExtra("actionId", 0L);
		validateCode = getIntent().getStringExtra("validate");
		userId = getIntent().getStringExtra("userId");
		
		// If the current user is already logged in, it's from setting; 
		// Otherwise it's from reset password.
		isSettingFlow = AccountManager.getInstance().isLoggedIn();
		
		// ForgetPasswordActivity puts no "password" extra: in the reset flow this stays null.
		originalPassword = getIntent().getStringExtra("password");
	}

	@Override
	public void onRightClick(View view) {
		// Skipping records MODIFY_PASSWD_INGORE and moves on to UploadAvatarActivity without
		// sending any request.
		UmengEvent.MODIFY_PASSWD_INGORE.sendUmengEvent();
		goToUploadAvatar();
	}

	final void goToUploadAvatar() {
		startActivity(new Intent(this, UploadAvatarActivity.class));
		// finish() takes this screen off the back stack, so Back does not return to it.
		finish();
	}

	final void goToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		// Also finishes, so the login screen replaces this one.
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settingpw;
	}


	// 显示密码按钮 相关
	@OnClick(R.id.ImgView_seePassword)
	public void showPassword(View view) {
		// Each tap flips the flag, and both fields always get the same input type.
		passwordVisible = !passwordVisible;

		if (passwordVisible) {
			// 显示密码
			passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			eyeIcon.setImageResource(R.drawable.login_eye_press);
		} else {
			// 隐藏密码
			passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
			confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
			eyeIcon.setImageResource(R.drawable.login_eye_nor);
		}
		// Puts the cursor at the end of the first field after the input type changes.
		passwordEdit.setSelection(passwordEdit.getText().length());
	}

	// 确定按钮 相关
	@OnClick(R.id.btn_sure)
	public void surePassword(View view) {
		// 此Activity只会在VerifyType为PasswordSMS和Password两种情况下用到
		VerifyType verifyType = VerifyType.PasswordSMS;
		String newPassword = passwordEdit.getText().toString();
		String confirmPassword = confirmPasswordEdit.getText().toString();
		

		// Recorded on every tap, before validation, so taps rejected below are counted too.
		UmengEvent.MODIFY_PASSWD_OK.sendUmengEvent();
		
		// Reset flow keeps the default PasswordSMS.
		if (isSettingFlow) {
			// 用户已登录时为设置密码
			verifyType = VerifyType.Password;
		}
		
		// An invalid password clears only the first field and returns without a request.
		if (!PasswordValidator.isValid(newPassword)) {
			ToastUtils.showToast(R.string.format_dialog_txt);
			passwordEdit.setText("");
			return;
		}
		
		// A mismatch clears only the confirmation field and keeps the first entry.
		if (!newPassword.equals(confirmPassword)) {
			ToastUtils.showToast(R.string.inconsistent_input);
			confirmPasswordEdit.setText("");
			return;
		}
		
		// Both passwords go through CryptoUtil.encrypt before the request; a reset sends the SMS
		// code instead of the old password.
		RequestManager.getInstance().updateUserInfo(
				new SettingPasswordCallback(this), verifyType,
				CryptoUtil.encrypt(newPassword), 
				isSettingFlow ? CryptoUtil.encrypt(originalPassword) : validateCode, "", actionId);

	}
	
	/**
	 * Whether the first password is valid.
	 **/
	boolean passwordValid = false;
	/**
	 * Whether the second password input is valid.
	 **/
	boolean confirmValid = false;

	/**
	 * Both flags must be true, so a valid first field with an invalid confirmation leaves the
	 * button disabled.
	 */
	final void updateSureButton() {
		sureButton.setEnabled(passwordValid && confirmValid);
	}
}
