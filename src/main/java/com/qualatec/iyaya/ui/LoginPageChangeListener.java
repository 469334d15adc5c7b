package com.qualatec.iyaya.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Swiping the avatar pager puts that account's name in the user name field and updates the
 * arrows.
 */
class LoginPageChangeListener implements ViewPager.OnPageChangeListener {

    final LoginActivity activity;

    private final LoginActivity.AvatarPageTransformer transformer;

    LoginPageChangeListener(LoginActivity activity) {
        this.activity = activity;
        this.transformer = activity.new AvatarPageTransformer();
    }

    /**
     * The support library's ViewPager has no page transformer, so each page is transformed here by
     * its offset from the scroll position, in page widths.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager pager = activity.avatarPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - pager.getScrollX()) / (float) pager.getWidth());
        }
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
