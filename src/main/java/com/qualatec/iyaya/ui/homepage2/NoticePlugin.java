/*
 * Homepage tile that opens the notice screen with a plain explicit intent; it logs no analytics
 * event and ignores the current role, and its icon is set after the superclass constructor.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.notice.NoticeActivity;

public class NoticePlugin extends HomepagePlugin {
    public NoticePlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.notice_homepage;
    }

    @Override
    public void open(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeActivity.class);
        context.startActivity(intent);
    }
}
