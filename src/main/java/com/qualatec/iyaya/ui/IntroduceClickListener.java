package com.qualatec.iyaya.ui;

import android.view.View;

import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.utils.SharedPrefsUtils;

/**
 * The enter button on the last intro page. The intro counts as seen from here on, and the user goes
 * on to the main screen when a login is stored, else to login.
 */
class IntroduceClickListener implements View.OnClickListener {

	final IntroduceActivity activity;

	IntroduceClickListener(IntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPrefsUtils.put(activity, SharedPrefsUtils.KEY_IS_FIRST_LAUNCH, false);
		if (AccountManager.getInstance().isLoggedIn()) {
			activity.goToMain();
		} else {
			activity.goToLogin();
		}
		activity.finish();
	}
}
