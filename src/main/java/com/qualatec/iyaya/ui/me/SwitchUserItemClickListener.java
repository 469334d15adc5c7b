/*
 * Click handler for one row of the switch-user list. It restyles every name view in the adapter's
 * set so that only this row looks selected. It then shows a loading dialog and asks the activity
 * to switch to this row's user id.
 */
package com.qualatec.iyaya.ui.me;

import android.view.View;
import android.widget.TextView;

import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.utils.DialogHelper;

import java.util.Set;

class SwitchUserItemClickListener implements View.OnClickListener {
    final SwitchUserAdapter adapter;
    /**
     * This is the row's name view, compared by identity with the views in the set. The onClick
     * parameter shadows it, which is why the loop uses this.view.
     */
    final TextView view;
    final UserInfoBundle classInfo;

    SwitchUserItemClickListener(SwitchUserAdapter adapter, TextView view, UserInfoBundle classInfo) {
        this.adapter = adapter;
        this.view = view;
        this.classInfo = classInfo;
    }

    @Override
    public void onClick(View view) {
        // All publish button in the list will apply unselected style but the one being pressed
        for (TextView selectView : (Set<TextView>) adapter.selectedViews) {
            // The selected style is applied at once, before the switch is confirmed; on error,
            // SwitchRoleCallback refreshes the adapter to undo it.
            if (selectView == this.view) {
                adapter.applySelectedStyle(selectView);
            } else {
                adapter.applyUnselectedStyle(selectView);
            }
        }

        // load switch indicate
        DialogHelper.getInstance().showLoadingDialog("角色切换中", adapter.activity.i());
        adapter.activity.switchUser(classInfo.userInfo.getUser().userId);
    }
}
