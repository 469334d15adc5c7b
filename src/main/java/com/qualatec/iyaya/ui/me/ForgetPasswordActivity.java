/*
 * First screen of the forgotten-password flow: the user enters an 11-digit phone number, requests
 * an SMS code, types it and has it checked by the server. getAuthCode sends the code request
 * through RequestManager and posts MSG_TICK to handler. CountDownTask decrements the shared
 * countdown field and posts either another tick or MSG_FINISHED. verifyCode sends actionId and the
 * typed code for checking, and openSettingPassword forwards actionId, the phone number and the
 * code to SettingPasswordAcivity.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;

/// Navigates to the SettingPasswordAcivity.java

public class ForgetPasswordActivity extends TitleBarActivity {

	private static final String TAG = ForgetPasswordActivity.class
			.getSimpleName();
	/**
	 * Starting value of countdown.
	 */
	private static final int COUNTDOWN_SECONDS = 60;
	private static final int MSG_FINISHED = 0;
	private static final int MSG_TICK = 1;
	@ViewInject(R.id.edit_auth_phoneNumber)
	private EditText phoneEdit;
	@ViewInject(R.id.btn_auth_getauth)
	Button authCodeButton;
	@ViewInject(R.id.edit_authnumber)
	EditText authCodeEdit;
	@ViewInject(R.id.btn_auth_next)
	Button nextButton;

	/**
	 * Stays 0 until assigned; verifyCode sends it and openSettingPassword forwards it.
	 */
	long actionId;
	int countdown = COUNTDOWN_SECONDS;
	/**
	 * Shared with CountDownTask, which posts MSG_TICK and MSG_FINISHED to it.
	 */
	Handler handler = new ForgetPasswordCountdownHandler(this);

	@Override
	public void loadData() {
		setTitleRes(R.string.login_auth_code);
		showBackButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-evaluated on each resume so the button matches the phone field's current length.
		updateAuthButtonState();
	}

	@Override
	public void initListeners() {
		super.initListeners();
		authCodeEdit.addTextChangedListener(new AuthCodeTextWatcher(this));
	}
		
	@OnClick(R.id.btn_auth_getauth)
	public void getAuthCode(View view) {
		LogGate.debug(TAG, "phoneNumber:" + phoneEdit.getText().toString());
		// The code request and the countdown start together, without waiting for the request's
		// result.
		RequestManager.getInstance().sendSmsCode(new ForgetPasswordSendCodeCallback(this), phoneEdit.getText().toString());
		handler.sendEmptyMessage(MSG_TICK);
		
	}
	
	@OnClick(R.id.btn_auth_next)
	public void next(View view){
		
		
		String auathNumber = authCodeEdit.getText().toString();
		verifyCode(auathNumber);
			
	}


	@Override
	public void onLeftClick(View view) {
		super.onLeftClick(view);
		// Back goes to LoginActivity and closes this screen.
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The incoming id is cut to at most 11 characters, so a 13-character value keeps its first
		// 11 and can still pass the length check.
		String intentPhoneNum = getIntent().getStringExtra("userId");
		if (!TextUtils.isEmpty(intentPhoneNum)) {
			phoneEdit.setText(intentPhoneNum.substring(0, Math.min(intentPhoneNum.length(), 11)));	
		}
		// The listener is added after setText, so prefilling does not trigger it.
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		
	}
	
	final void updateAuthButtonState() {
		// Does nothing while either view is null.
		if (null != phoneEdit && null != authCodeButton) {
			// Only exactly 11 characters enable the button; 10 or 12 disable it.
			if (phoneEdit.getText().length() == 11) {
				authCodeButton.setEnabled(true);
			}else {
				authCodeButton.setEnabled(false);
			}
		}
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_findpassword;
	}

	public void openSettingPassword() {
		Intent intent = new Intent(this, SettingPasswordAcivity.class);
		intent.putExtra("actionId", actionId);
		intent.putExtra("userId", phoneEdit.getText().toString());
		// The typed code goes along as "validate"; SettingPasswordAcivity sends it in place of the
		// old password.
		intent.putExtra("validate", authCodeEdit.getText().toString());
		startActivity(intent);
		finish();
	}

	public void verifyCode(String code) {
		RequestManager.getInstance().checkVerifyCode(new ForgetPasswordCheckCodeCallback(this), actionId, code);
	}
	
	private class CountDownTask implements Runnable {

		@Override
		public void run() {
			// With 60, run() posts MSG_TICK on the first 59 runs (countdown 60 down to 2 before
			// the decrement) and MSG_FINISHED on the 60th, leaving countdown at 0.
			if (countdown-- > 1) {
				handler.sendEmptyMessage(MSG_TICK);
			} else {
				handler.sendEmptyMessage(MSG_FINISHED);
			}
		}
	}

}
