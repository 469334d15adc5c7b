/*
 * Adds a title bar to BaseActivity: onCreate looks up the left and right buttons, the left and
 * right texts and the title. One TitleBarClickListener routes their clicks to onLeftClick,
 * onTitleClick and onRightClick, and each view stays unclickable until a setter shows it. On each
 * side a button and a text are mutually exclusive, so showing one hides and disables the other.
 * loadData is the subclass's data step; it runs from onCreate unless dataLoaded is set, and again
 * from reload().
 */
package com.qualatec.iyaya.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.ViewUtils;
import com.qualatec.iyaya.view.TipPopup;

/**
 * Activity基类
 */
public abstract class TitleBarActivity extends BaseActivity {
    private TextView titleView;
    /**
     * 左按钮
     */
    private ImageButton leftButton;
    /**
     * 右按钮
     */
    private ImageButton rightButton;
    /**
     * 右侧的文字
     */
    private TextView rightText;

    private TextView leftText;

    /**
     * Shared by all five title bar views; it dispatches on the view id.
     */
    private View.OnClickListener clickListener = new TitleBarClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
         // BaseActivity.onCreate has already run initData, initViews and initListeners here,
         // before the title bar fields below are assigned, so title setters called from those
         // hooks hit the null checks and do nothing.
         super.onCreate(savedInstanceState);
        if (getRootView() != null) {
            // These lookups expect the title layout chosen because useTitleBar() returns true; the
            // calls below assume every view was found.
            leftButton = (ImageButton) findViewById(R.id.titleBar_left_btn);
            titleView = (TextView) findViewById(R.id.titleBar_title);
            rightButton = (ImageButton) findViewById(R.id.titleBar_right_btn);
            rightText = (TextView) findViewById(R.id.titleBar_right_text);
            leftText = (TextView) findViewById(R.id.titleBar_left_text);

            leftButton.setOnClickListener(clickListener);
            titleView.setOnClickListener(clickListener);
            rightButton.setOnClickListener(clickListener);
            rightText.setOnClickListener(clickListener);
            leftText.setOnClickListener(clickListener);

            // Listeners are attached but disabled; setLeftIcon, setRightText and the other setters
            // re-enable a view when they show it.
            leftButton.setClickable(false);
            titleView.setClickable(false);
            rightButton.setClickable(false);
            rightText.setClickable(false);
            leftText.setClickable(false);
            // A subclass can set dataLoaded to true in initData, which runs earlier inside
            // super.onCreate, to skip this load.
            if(!dataLoaded) {
                loadData();
            }
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * 加载数据，dataLoaded为false时在onCreate中调用
     *
     */
    public abstract void loadData();

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean isLayoutFullscreen() {
        return true;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    /**
     * 设置title
     * @param res
     */
    public void setTitleRes(int res) {
        // Before onCreate has found the title view, this is a no-op.
        if (titleView != null) {
            titleView.setText(res);
        }
    }

    public void setTitleText(String res) {
        if (titleView != null) {
            titleView.setText(res);
        }
    }

    /**
     * title右侧显示下拉箭头，并可点击
     */
    public void showTitleArrow() {
        if (titleView != null) {
            Drawable drawable = this.getResources().getDrawable(R.drawable.ic_down_white);
            // setCompoundDrawables requires bounds to be set, so the drawable is given its own
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setBackgroundColor(this.getResources().getColor(R.color.transparent));
            titleView.setClickable(true);
        }
    }


    protected void setRightTextClickable(boolean clickable) {
        rightText.setClickable(clickable);
    }
    /**
     * 设置右按钮的弹出界面
     * @param show 是否显示
     */
    public void showRightPopTip(boolean show) {
        int pos[] = new int[2];
        rightButton.getLocationOnScreen(pos);
        // The popup is cached in the button's tag, so its position is computed only on the first
        // call: for a button at x=300 that is 96 px wide, it is placed at x=416, with y equal to
        // 10dp in pixels.
        TipPopup tipPopup = (TipPopup) rightButton.getTag();
        if(tipPopup == null) {
            tipPopup = new TipPopup(this, rightButton);
            tipPopup.setPosition(pos[0] + rightButton.getWidth() + 20, DisplayUtils.dip2px(10.0F));
            rightButton.setTag(tipPopup);
        }
        if(show) {
            tipPopup.show();
        } else {
            tipPopup.dismiss();
        }
    }

    /**
     * 左上角显示返回箭头
     */
    public void showBackButton() {
        setLeftIcon(R.drawable.ic_titlebar_back);
    }

    /**
     * Shows the icon and hides the left text, so the left side shows only one of the two.
     */
    public void setLeftIcon(int resId) {
        if (leftButton != null) {
            leftButton.setImageResource(resId);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setClickable(true);
            if (leftText != null) {
                leftText.setVisibility(View.GONE);
                leftText.setClickable(false);
            }
        }
    }

    public void setRightIcon(int resId) {
        if (rightButton != null) {
            rightButton.setImageResource(resId);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setClickable(true);
            applyTitlePadding(rightButton);
            if (rightText != null) {
                rightText.setVisibility(View.GONE);
                rightText.setClickable(false);
            }
        }
    }

    private void applyTitlePadding(View button) {
        // Every title bar button or text that is shown gets the same 44dp value, converted to
        // pixels, passed to ViewUtils.adjustLayout.
        ViewUtils.adjustLayout(button, 0, 0, DisplayUtils.dip2px(44.0F), 0);
    }

    public void setRightTextRes( int res) {
        setRightText(getResources().getText(res).toString());
    }

    public void setLeftTextRes( int res) {
        setLeftText(getResources().getText(res).toString());
    }

    /**
     * 右侧显示文字，同时隐藏右按钮
     * @param text
     */
    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
            rightText.setVisibility(View.VISIBLE);
            rightText.setClickable(true);
            applyTitlePadding(rightText);
            if (rightButton != null) {
                rightButton.setVisibility(View.GONE);
                rightButton.setClickable(false);
            }
        }
    }

    /**
     * Mirror of setRightText for the left side.
     */
    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
            leftText.setVisibility(View.VISIBLE);
            leftText.setClickable(true);
            applyTitlePadding(leftText);
            if (leftButton != null) {
                leftButton.setVisibility(View.GONE);
                leftButton.setClickable(false);
            }
        }
    }

    public void setRightTextColor(int colorRes) {
        rightText.setTextColor(colorRes);
    }

    public void setLeftTextColor(int colorRes) {
        leftText.setTextColor(colorRes);
    }

    /**
     * 重载后，区分是点击按钮还是点击文字
     * @param v
     */
    public void onLeftClick(View v) {
        // The default left action closes the activity; subclasses override it to change back
        // behaviour.
        finish();
    }

    /**
     * 重载后，区分是点击按钮还是点击文字
     * @param v
     */
    public void onRightClick(View v) {
    }

    /**
     * 点击中间title
     * @param v
     */
    public void onTitleClick(View v){
    }

    /**
     * 重新加载数据
     */
    public void reload() {
        // Repeats the onCreate data steps with an empty Bundle but without initListeners, and
        // calls loadData whatever dataLoaded holds.
        initData(new Bundle());
        initViews();
        loadData();
    }
}
