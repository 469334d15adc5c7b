/*
 * Saves the auto-play switch. Each change sends a stats event, stores the new state on the
 * activity and writes it to shared preferences under a key that includes the current user id.
 */
package com.qualatec.iyaya.ui.me;

import android.widget.CompoundButton;

import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.utils.SharedPrefsUtils;

class CommonSetCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CommonSetActivity activity;

    CommonSetCheckListener(CommonSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UmengEvent.USER_MAIN_NET_SWTICH.sendUmengEvent();
        activity.autoPlay = isChecked;
        // The key is per user, so user 42 is stored under "commonset_play_42" and each account
        // keeps its own setting.
        SharedPrefsUtils.put(activity, "commonset_play_" + AccountManager.getInstance().getCurrentUserId(), activity.autoPlay);
    }
}
