/*
 * Hosts a two-tab attendance roll-call screen: a ViewPager holds a sign-in and a sign-out
 * RollCallFragment, two radio buttons select the pages, and a coloured bar under the tabs slides
 * between them. The title lists class names from ClassInfoCache, with the first class selected at
 * start. The right title button asks the current fragment to confirm its submission, and a dialog
 * action with id 5 then shows a progress dialog and submits through that same fragment. switchTab
 * keeps the radio buttons, the bar, currentIndex and currentFragment in step with the pager and
 * dismisses any progress dialog.
 */
package com.qualatec.iyaya.module.attendance;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends TitleBarActivity implements DeleteDialogCallback {

    @ViewInject(R.id.vPager_content)
    private ViewPager viewPager;

    private FragmentPagerAdapter pagerAdapter;

    /**
     * Left gap that centres the bar within half the screen width; set in initData.
     */
    private int indicatorOffset = 0;

    /**
     * Fifteen percent of the screen width; set in initData.
     */
    private int indicatorWidth = 0;

    private ImageView indicator;

    /**
     * Page index that commitSign and submitSign use to pick the target fragment; only switchTab
     * changes it.
     */
    private int currentIndex = 0;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Built by initAnimations from indicatorWidth and indicatorOffset, so both must be computed
     * first.
     */
    private TranslateAnimation slideInAnimation = null;
    private TranslateAnimation slideOutAnimation = null;

    @ViewInject(R.id.content_frame)
    private RelativeLayout contentFrame;

    @ViewInject(R.id.radio_button_signin)
    private RadioButton signInButton;

    @ViewInject(R.id.radio_button_signout)
    private RadioButton signOutButton;

    /**
     * Class id paired with the shown title; loadData sets it to the first class.
     */
    public long selectedId;

    /**
     * Current account's user id, read in initData.
     */
    public long userId;

    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initViews() {
        super.initViews();

        if (PluginUtils.isCountEnabled("AttandencePlugin")) {
            PluginUtils.requestPlugin("AttandencePlugin");
        }
        // The bar is indicatorWidth wide and 8 dp tall, so initData must already have computed the
        // width or the bar has zero width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                                                                   indicatorWidth,
                                                                                   DisplayUtils
                                                                                           .dpToPx(
                                                                                                   this,
                                                                                                   8));
        // The negative top margin pulls the bar up by its own height so it overlaps the bottom
        // edge of group_tab.
        layoutParams.topMargin = -DisplayUtils.dpToPx(this, 8);
        // On a 1080-pixel screen with width 162 this gives 270 - 81 = 189, the same as
        // indicatorOffset, centring the bar under the first tab.
        layoutParams.leftMargin = DisplayUtils.getScreenWidth(this) / 4 - indicatorWidth / 2;
        layoutParams.addRule(RelativeLayout.BELOW, R.id.group_tab);
        indicator = new ImageView(this);
        indicator.setBackgroundColor(getResources().getColor(R.color.main_color));
        contentFrame.addView(indicator, layoutParams);

        Matrix matrix = new Matrix();
        matrix.postTranslate(indicatorOffset, 0);
        indicator.setImageMatrix(matrix);
    }

    /**
     * Filled from ClassInfoCache in initData; loadData pairs the two lists by index, titles.get(0)
     * with classIds.get(0).
     */
    List<String> titles;
    List<Long> classIds;

    @Override
    public void loadData() {
        showBackButton();
        setRightTextRes(R.string.commit);
        // With no classes the title and selectedId stay unset; the arrow hinting at a class choice
        // shows only with two or more.
        if (titles != null && titles.size() != 0) {
            setTitleText(titles.get(0));
            selectedId = classIds.get(0);
            if (titles.size() > 1) {
                showTitleArrow();
            }
        }
        // Passing false makes the right commit text unclickable.
        setLoadingState(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titles = ClassInfoCache.getInstance().getClassNames();
        classIds = ClassInfoCache.getInstance().getClassIds();
        userId = AccountManager.getInstance().getCurrentUser().getUser().userId;
        // On a 1080-pixel screen the width is 162 and the offset is (540 - 162) / 2 = 189,
        // centring the bar in the left half.
        indicatorWidth = (int) (DisplayUtils.getScreenWidth(this) * 0.15);
        indicatorOffset = (DisplayUtils.getScreenWidth(this) / 2 - indicatorWidth) / 2;

        initAnimations();

        // Page 0 is sign-in and page 1 sign-out; clickSignIn, clickSignOut and switchTab all rely
        // on this order.
        fragments.add(RollCallFragment.newInstance(RollCallFragment.SignType.IN));
        fragments.add(RollCallFragment.newInstance(RollCallFragment.SignType.OUT));

        pagerAdapter = new SignPagerAdapter(i(), fragments);
        viewPager.setOnPageChangeListener(new SignPageListener(this));
        viewPager.setAdapter(pagerAdapter);
        // currentIndex starts at 0, so the sign-in page shows first.
        viewPager.setCurrentItem(currentIndex);
        currentFragment = fragments.get(currentIndex);
    }

    @Override
    public void onDialogDismiss(int id) {

    }

    @Override
    public void onDialogAction(int imageId) {
        // Only action id 5 submits; any other id is ignored.
        if (imageId == 5) {
            submitSign();
        }
    }

    /**
     * 退出页面
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * 退出页面
     */
    @Override
    public void onLeftClick(View v) {
        finishActivity();
    }

    /**
     * 弹出标题选择列表
     */
    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
        // The class picker opens only with two or more classes, and titles must be non-null here.
        if (titles.size() > 1) {
            PopupUtils.showPopup(v, titles, R.layout.item_behavior_check_title_pop_item,
                                     new SignSelectListener(this));
        }
    }

    /**
     * 提交考勤
     */
    @Override
    public void onRightClick(View v) {
        commitSign();
    }

    @OnClick(R.id.radio_button_signin)
    public void clickSignIn(View view) {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.radio_button_signout)
    public void clickSignOut(View view) {
        viewPager.setCurrentItem(1);
    }

    /**
     * 退出页面
     */
    private void finishActivity() {
        finish();
    }

    /**
     * The flag passes straight through: true makes the right text clickable, false disables it.
     */
    public void setLoadingState(boolean isSubmit) {
        setRightTextClickable(isSubmit);
    }

    /**
     * 刷新各页面列表
     */
    public void refreshFragments() {
        // Calls loadData on each RollCallFragment page and skips any other fragment type.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof RollCallFragment) {
                ((RollCallFragment) fragments.get(i)).loadData();
            }
        }
    }

    /**
     * 提交考勤
     */
    private void commitSign() {
        // Re-reads the fragment at currentIndex so the confirmation targets the page that
        // switchTab last recorded.
        currentFragment = fragments.get(currentIndex);
        if (currentFragment instanceof RollCallFragment) {
            ((RollCallFragment) currentFragment).confirmSubmit();
        }
    }

    /**
     * 提交考勤
     */
    private void submitSign() {
        // switchTab dismisses this progress dialog.
        DialogHelper.getInstance().showProgress("发送中...",
                                                i(),
                                                "progressDialogFragments");
        currentFragment = fragments.get(currentIndex);
        if (currentFragment instanceof RollCallFragment) {
            ((RollCallFragment) currentFragment).submitSign();
        }
    }

    void switchTab(int index) {
        // The progress dialog is dismissed before the early returns, so it closes even when the
        // index is unchanged or out of range.
        DialogHelper.getInstance().dismissProgress();
        if (currentIndex == index) {
            return;
        }
        if (index < 0 || index > fragments.size() - 1) {
            return;
        }
        // Index 0 plays slideOut, moving the bar back to the left tab, and index 1 plays slideIn;
        // the radio button is checked to match.
        if (0 == index) {
            indicator.startAnimation(slideOutAnimation);
            signInButton.setChecked(true);
        } else if (1 == index) {
            indicator.startAnimation(slideInAnimation);
            signOutButton.setChecked(true);
        }
        viewPager.setCurrentItem(index);
        currentFragment = fragments.get(index);
        currentIndex = index;
    }

    private void initAnimations() {
        // center is the distance between the two tab centres: with offset 189 and width 162 it is
        // 540, half of a 1080-pixel screen.
        int center = indicatorOffset * 2 + indicatorWidth;
        slideInAnimation = new TranslateAnimation(0, center, 0, 0);
        // fillAfter keeps the bar at its end position after the 250 ms animation instead of
        // snapping back.
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setDuration(250);

        slideOutAnimation = new TranslateAnimation(center, 0, 0, 0);
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setDuration(250);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves pages straight from the list it is given, here the activity's fragments list, so the
     * page count is that list's size.
     */
    public class SignPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SignPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
