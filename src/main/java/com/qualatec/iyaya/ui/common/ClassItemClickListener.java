/*
 * Toggles a class row in the chooser. It updates ChooseClassActivity.chosenIndices from the
 * checkbox's current state, notifies the activity, and only then flips the checkbox, so that the
 * view and the list agree.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.iyaya.view.adapter.ViewHolder;

class ClassItemClickListener implements View.OnClickListener {

    final ClassListAdapter outer;
    final CheckBox checkBox;
    final ViewHolder holder;

    ClassItemClickListener(ClassListAdapter adapter, CheckBox checkBox, ViewHolder holder) {
        this.outer = adapter;
        this.checkBox = checkBox;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            if (outer.activity.chosenIndices.contains(holder.getPosition())) {
                // The list holds Integers, so the position is first turned into a list index with
                // indexOf. Passing the raw int to remove would remove by index instead of by
                // value.
                outer.activity.chosenIndices.remove(outer.activity.chosenIndices.indexOf(Integer.valueOf(holder.getPosition())));
            }
        } else {
            // A row shown unchecked is absent from the list, so it is appended without a duplicate
            // check.
            outer.activity.chosenIndices.add(Integer.valueOf(holder.getPosition()));
        }
        outer.activity.onSelectionChanged();
        checkBox.setChecked(!checkBox.isChecked());
    }
}
