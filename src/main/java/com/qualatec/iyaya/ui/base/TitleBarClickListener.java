/*
 * Routes clicks from a TitleBarActivity's title bar views to its hooks by view id: either left
 * view goes to onLeftClick, the title to onTitleClick and either right view to onRightClick. Other
 * ids are ignored.
 */
package com.qualatec.iyaya.ui.base;

import android.view.View;

import com.qualatec.iyaya.R;

class TitleBarClickListener implements View.OnClickListener {
    final TitleBarActivity activity;

    TitleBarClickListener(TitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.titleBar_left_btn:
            case R.id.titleBar_left_text:
                activity.onLeftClick(v);
                break;
            case R.id.titleBar_title:
                activity.onTitleClick(v);
                break;
            case R.id.titleBar_right_btn:
            case R.id.titleBar_right_text:
                activity.onRightClick(v);
                break;
        }
    }
}
