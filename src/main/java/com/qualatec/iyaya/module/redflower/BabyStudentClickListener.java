/*
 * Toggles one student's selection when their row is clicked, keeping the activity's selected-id
 * collection, the selection counter and the select-all box in step. A row whose student already
 * has maxFlowerCount or more flowers ignores the click beyond making its box unclickable.
 */
package com.qualatec.iyaya.module.redflower;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.logging.Logger;
import com.qualatec.thrift.redflower.RedfUserInfo;

class BabyStudentClickListener implements View.OnClickListener {

     final SelectBabyStudentActivity.BabyListAdapter adapter;

     final CheckBox checkBox;

     final RedfUserInfo userInfo;

    BabyStudentClickListener(SelectBabyStudentActivity.BabyListAdapter vthis, CheckBox ck, RedfUserInfo info) {
        adapter = vthis;
        this.checkBox = ck;
        this.userInfo = info;
    }

    @Override
    public void onClick(View v) {
        checkBox.setClickable(false);
        if (userInfo.redfCount < adapter.activity.maxFlowerCount) {
            if (checkBox.isChecked()) {
                if (adapter.activity.selectedUserIds.contains(userInfo.userId)) {
                    // Boxing as Long makes the call remove the id as a value.
                    adapter.activity.selectedUserIds.remove(Long.valueOf(userInfo.userId));
                } else {
                    Logger.error(SelectBabyStudentActivity.BabyListAdapter.TAG, "error");
                }

            } else {
                adapter.activity.selectedUserIds.add(Long.valueOf(userInfo.userId));
            }
            // The box is flipped only after the collection changes, so the isChecked test above
            // reads the state from before the click.
            checkBox.setChecked(!checkBox.isChecked());
            adapter.activity.updateSelectCount();
            // Example: with 30 babies and 2 disabled, 28 selected ticks select-all and 27 clears
            // it.
            if (adapter.activity.selectedUserIds.size() >= (adapter.activity.babies.size() - adapter.disabledUsers
                .size())) {
                adapter.activity.selectAllBox.setChecked(true);
            } else {
                adapter.activity.selectAllBox.setChecked(false);
            }
        }

    }
}
