/*
 * Toggles one entry's roll-call selection when its row is clicked: it updates the adapter's
 * selected collection, then notifies the selection listener, and only then flips the check box.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.logging.Logger;
import com.qualatec.thrift.checkin.SignUserState;

class UserCheckClickListener implements View.OnClickListener{

    final RollCallFragment.RollCallAdapter adapter;
    final CheckBox box;
    final SignUserState state;

    UserCheckClickListener(RollCallFragment.RollCallAdapter rollCallAdapter_, CheckBox box_, SignUserState state_) {
        this.adapter = rollCallAdapter_;
        this.box = box_;
        this.state = state_;
    }

    @Override
    public void onClick(View v) {
        // The box still shows its state from before this click, so checked means the entry is
        // being deselected.
        if (box.isChecked()) {
            if (adapter.selected.contains(state)) {
                adapter.selected.remove(state);
            } else {
                Logger.debug(RollCallFragment.RollCallAdapter.TAG, "error");
            }
        } else {
            adapter.selected.add(state);
        }
        if (adapter.selectionListener != null) {
            // The listener gets the box state from before the click; CountChangeListener ignores
            // that value and counts the selection again.
            adapter.selectionListener.onSelectAllChanged(box.isChecked());
        }
        box.setChecked(!box.isChecked());
    }
}
