/*
 * Homepage tile that opens a performance screen chosen by role: parents see the record list, while
 * teachers and school managers see the red flower screen.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.redflower.RecordListAcivity;
import com.qualatec.iyaya.module.redflower.RedFlowerAcivity;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.thrift.account.UserRole;

public class PerformancePlugin extends HomepagePlugin {
    public PerformancePlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.performance_homepage;
    }

    @Override
    public void open(Context context) {
        Intent intent = new Intent();
        // The role is read once and reused for both checks.
        UserRole role = AccountManager.getInstance().getCurrentRole();
        if(role == UserRole.Parent){
            intent.setClass(context, RecordListAcivity.class);
            context.startActivity(intent);
            UmengEvent.PERFORMANCE_CLICK_PARENT.sendUmengEvent();
        }else if(UserRole.SchoolManager == role || UserRole.Teacher == role) {
            intent.setClass(context, RedFlowerAcivity.class);
            UmengEvent.PERFORMANCE_CLICK_TEACHER.sendUmengEvent();
            context.startActivity(intent);
        }
    }

}
