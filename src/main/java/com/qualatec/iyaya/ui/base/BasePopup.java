/*
 * Builds a wrap-content popup window from the subclass layout at construction and shows it below
 * an anchor view.
 */
package com.qualatec.iyaya.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出框实现的公共类
 */
public abstract class BasePopup {
    private PopupWindow popupWindow;
    private Context context;

    public BasePopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Called from the base constructor, so subclass fields are not yet initialized when it
        // runs.
        initContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Together with the resize mode below, lets a text field in the popup open the soft
        // keyboard with the popup resized around it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public abstract int getLayoutId();

    public abstract void initContentView(View contentView);

    /**
     * 在view下方显示弹出框
     *
     */
    public void show(View view) {
        popupWindow.showAsDropDown(view);
    }
}
