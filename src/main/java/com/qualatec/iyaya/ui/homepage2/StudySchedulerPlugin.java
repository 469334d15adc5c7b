/*
 * Homepage tile that opens the learning card screen and then logs a click event chosen by the
 * current role.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.thrift.account.UserRole;

public class StudySchedulerPlugin extends HomepagePlugin {
    public StudySchedulerPlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.learning_card_homepage;
    }

    @Override
    public void open(Context context) {
        Intent intent = new Intent();
        // The activity class is named by its full package because it is not imported.
        intent.setClass(context, com.qualatec.iyaya.module.learnCard.LearningActivty.class);
        context.startActivity(intent);
        // The role is fetched again for each comparison; parents and teachers each get their own
        // event, and other roles open the screen with no event.
        if(UserRole.Parent == AccountManager.getInstance().getCurrentRole()) {
            UmengEvent.LEARN_CARD_CLICK_PARENT.sendUmengEvent();
        } else if(UserRole.Teacher == AccountManager.getInstance().getCurrentRole()) {
            UmengEvent.LEARN_CARD_CLICK_THEARCH.sendUmengEvent();
        }
    }
}
