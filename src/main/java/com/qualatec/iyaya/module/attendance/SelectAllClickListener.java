/*
 * Flips the select-all box, applies the new state to every roll-call entry, then refreshes the
 * footer count and the activity's loading flag.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatec.iyaya.R;

class SelectAllClickListener implements View.OnClickListener{

    final RollCallFragment fragment;

    SelectAllClickListener(RollCallFragment rollCallFragment_) {
        this.fragment = rollCallFragment_;
    }

    @Override
    public void onClick(View v) {
        // The box is looked up from the clicked view, so this listener must be set on the box or
        // on a layout that contains it.
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox_all);
        boolean checked = !checkBox.isChecked();
        checkBox.setChecked(checked);
        fragment.adapter.selectAll(checkBox.isChecked());
        TextView countTxt = (TextView) fragment.bottomLayout.findViewById(R.id.textview_come_count);
        int count = fragment.adapter.getSelectedItems().size();
        countTxt.setText(count + "");
        // Loading follows the box state here, while CountChangeListener sets it from the count.
        fragment.loading = checkBox.isChecked();
        fragment.activity.setLoadingState(fragment.loading);
    }
}
