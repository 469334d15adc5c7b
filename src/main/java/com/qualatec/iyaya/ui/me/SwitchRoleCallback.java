/*
 * Observes the login change that follows a role switch. Each call to onLoginStateChanged, whatever
 * its flag, sends a stats event, closes the loading dialog, posts a FlagHolder event, opens the
 * main user page and finishes the activity. An error closes the dialog, shows a tip and refreshes
 * the list.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.iyaya.account.AccountObserver;
import com.qualatec.iyaya.model.FlagHolder;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.utils.DialogHelper;

class SwitchRoleCallback implements AccountObserver {
    final SwitchUserActivity activity;

    SwitchRoleCallback(SwitchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginStateChanged(boolean success) {
        // 切换角色时，友盟统计事件-----USER_MAIN_SWITCH_ROLE
        UmengEvent.USER_MAIN_SWITCH_ROLE.sendUmengEvent();
        // The dialog is closed only while the activity is not finishing, but the event and the
        // navigation run either way.
        if (!activity.isFinishing()) {
            // cancel loading indicate
            DialogHelper.getInstance().dismissDialog();
        }
        // to main page
        de.greenrobot.event.EventBus.getDefault().post(new FlagHolder());
        activity.openMainUserFragment();
        activity.finish();

    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // cancel loading indicate
        DialogHelper.getInstance().dismissDialog();
        DialogHelper.getInstance().showTipDialog(activity.i(), "切换用户失败");
        // Redrawing rebinds every row, so the style applied at tap time reverts to marking the
        // user who is still current.
        activity.adapter.notifyDataSetChanged();
    }
}
