/*
 * Homepage tile that opens the custom recipe screen and then logs a click event chosen by the
 * current role.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.recipes.CustomRecipeActivity;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.thrift.account.UserRole;

public class CookbookPlugin extends HomepagePlugin {
    public CookbookPlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.exam_homepage;
    }

    @Override
    public void open(Context context) {
        Intent intent = new Intent(context, CustomRecipeActivity.class);
        context.startActivity(intent);
        // The screen is started before the role check, so every role opens it; only parents and
        // teachers produce an event, and any other role, including a null role, logs nothing.
        if(UserRole.Parent == AccountManager.getInstance().getCurrentRole()) {
            UmengEvent.RECIPES_CLICK_PARENT.sendUmengEvent();
        } else if(UserRole.Teacher == AccountManager.getInstance().getCurrentRole()) {
            UmengEvent.RECIPES_CLICK_TEACHER.sendUmengEvent();
        }
    }
}
