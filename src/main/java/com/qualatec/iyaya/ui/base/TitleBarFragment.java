/*
 * Fragment base that builds a vertical layout with the shared title bar on top and the subclass
 * content view below, and returns that same layout from every onCreateView call. The first call
 * also wires the title bar and runs initTitleBar, initData, initViews and initListeners in that
 * order; later calls only reuse the view. Title bar views start unclickable until a setter shows
 * them, and the fragment itself listens to their clicks, routing them to onLeftClick, onTitleClick
 * and onRightClick.
 */
package com.qualatec.iyaya.ui.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.ViewUtils;
import com.qualatec.iyaya.view.TipPopup;

/**
 * 带标题栏的Fragment基类
 * 
 */
public abstract class TitleBarFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created on the first onCreateView and not reset afterwards, so later calls return the same
     * view with its state.
     */
    private ViewGroup container;
    private ImageButton leftButton;
    private TextView titleView;
    private ImageButton rightButton;
    private TextView rightText;
    protected Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the hosting activity; null until onCreate has run.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container2, Bundle savedInstanceState) {
        if (container != null) {
            // A reused view may still be attached to its previous parent, and Android refuses to
            // add a view that already has one, so it is detached first.
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                parent.removeView(container);
            }
        } else {
            container = new LinearLayout(getActivity());
            ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);

            // With a non-null root, inflate attaches the title bar to container and returns
            // container itself, so the lookups below search the whole layout, content included.
            ViewGroup titleLayout = (ViewGroup) inflater.inflate(R.layout.titlebar, container);

            contentView = createContentView(inflater);
            // Added after the title bar, so in the vertical layout the content sits below it.
            container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            com.qualatec.iyaya.utils.ViewUtils.inject(container);

            leftButton = (ImageButton) titleLayout.findViewById(R.id.titleBar_left_btn);
            titleView = (TextView) titleLayout.findViewById(R.id.titleBar_title);
            rightButton = (ImageButton) titleLayout.findViewById(R.id.titleBar_right_btn);
            rightText = (TextView) titleLayout.findViewById(R.id.titleBar_right_text);

            leftButton.setOnClickListener(this);
            titleView.setOnClickListener(this);
            rightButton.setOnClickListener(this);
            rightText.setOnClickListener(this);

            // Setters such as setLeftIcon and setRightText make a view clickable when they show
            // it.
            leftButton.setClickable(false);
            titleView.setClickable(false);
            rightButton.setClickable(false);
            rightText.setClickable(false);

            // Title bar setters take effect from here on, since the fields above are already
            // assigned.
            initTitleBar();
            initData(savedInstanceState);
            initViews();
            initListeners();
        }
        return container;
    }

    private View contentView;

    public View getContentView() {
        return contentView;
    }

    /**
     * 初始化标题栏，在initData之前调用
     */
    public void initTitleBar() {
    }

    /**
     * 初始化View
     */
    public abstract void initViews();

    public void initListeners() {
    }

    /**
     * 设置title
     * 
     * @param res
     */
    public void setTitleRes(int res) {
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
            // Bounds are set to the drawable's minimum size because setCompoundDrawables requires
            // them; unlike the activity version, the background is left as is.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setClickable(true);
        }
    }

    /**
     * 去除title右侧的下向箭头
     */
    protected void clearTitleArrow() {
        // Only the drawable and background change; the title keeps whatever clickability
        // showTitleArrow gave it.
        if (titleView != null) {
            titleView.setCompoundDrawables(null, null, null, null);
            titleView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    public void setLeftIcon(int resId) {
        if (leftButton != null) {
            leftButton.setImageResource(resId);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setClickable(true);
        }
    }

    public void setRightIcon(int resId) {
        if (rightButton != null) {
            // A resId of 0 hides and disables the right button, and either way the right text is
            // hidden, so passing 0 clears the right side.
            if (resId != 0) {
                rightButton.setImageResource(resId);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setClickable(true);
                applyTitlePadding(rightButton);
            } else {
                rightButton.setImageResource(resId);
                rightButton.setVisibility(View.GONE);
                rightButton.setClickable(false);
            }
            if (rightText != null) {
                rightText.setVisibility(View.GONE);
                rightText.setClickable(false);
            }
        }
    }

    private void applyTitlePadding(View button) {
        // Passes the same 44dp value, converted to pixels, to ViewUtils.adjustLayout as the
        // activity version does.
        ViewUtils.adjustLayout(button, 0, 0, DisplayUtils.dip2px(44.0F), 0);
    }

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

    public void setRightTextRes(int res) {
        setRightText(getResources().getText(res).toString());
    }

    /**
     * 重载后，区分是点击按钮还是点击文字
     * 
     * @param v
     */
    public void onLeftClick(View v) {
    }

    /**
     * 重载后，区分是点击按钮还是点击文字
     * 
     * @param v
     */
    public void onRightClick(View v) {
    }

    /**
     * 点击中间title
     * 
     * @param v
     */
    public void onTitleClick(View v) {
    }

    @Override
    public void onClick(View v) {
        // Only the left button, the title and the right button or text are routed; any other view
        // is ignored.
        switch (v.getId()) {
        case R.id.titleBar_left_btn:
            onLeftClick(v);
            break;
        case R.id.titleBar_title:
            onTitleClick(v);
            break;
        case R.id.titleBar_right_btn:
        case R.id.titleBar_right_text:
            onRightClick(v);
            break;
        }
    }

    /**
     * 设置左按钮的弹出界面
     * 
     * @param show 是否显示
     */
    public void showRightPopTip(boolean show) {
        int pos[] = new int[2];
        leftButton.getLocationOnScreen(pos);
        // The popup is anchored to the left button and cached in its tag, so its position is
        // computed once: for a button at x=0 that is 96 px wide, x is 116 and y is 10dp in pixels.
        TipPopup tipPopup = (TipPopup) leftButton.getTag();
        if (tipPopup == null) {
            tipPopup = new TipPopup(activity, leftButton);
            tipPopup.setPosition(pos[0] + leftButton.getWidth() + 20, DisplayUtils.dip2px(10.0F));
            leftButton.setTag(tipPopup);
        }
        if (show) {
            tipPopup.show();
        } else {
            tipPopup.dismiss();
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);
}
