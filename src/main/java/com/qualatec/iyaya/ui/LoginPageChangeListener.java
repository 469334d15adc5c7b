package com.qualatec.iyaya.ui;

import android.support.v4.view.ViewPager;

/**
 * Swiping the avatar pager puts that account's name in the user name field and updates the
 * arrows.
 */
class LoginPageChangeListener implements ViewPager.OnPageChangeListener {

    final LoginActivity activity;

    LoginPageChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        String accountName = activity.accountItems.get(position).accountName;
        activity.accountEdit.setText(accountName);
        activity.accountEdit.setSelection(accountName.length());
        activity.updateArrows(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
