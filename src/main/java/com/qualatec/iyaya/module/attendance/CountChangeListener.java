/*
 * Keeps the roll-call footer in step with the adapter's selection: after a selection change it
 * shows how many entries are selected, ticks the select-all box when all of them are, and turns
 * loading on whenever at least one is selected.
 */
package com.qualatec.iyaya.module.attendance;

import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatec.iyaya.R;

class CountChangeListener implements RollCallFragment.SelectAllListener {

    final RollCallFragment fragment;

    CountChangeListener(RollCallFragment rollCallFragment_) {
        this.fragment = rollCallFragment_;
    }

    @Override
    public void onSelectAllChanged(boolean isChecked) {
        // The isChecked argument is ignored, and the count is always read again from the adapter.
        int count = fragment.adapter.getSelectedItems().size();
        TextView countTxt = (TextView) fragment.bottomLayout.findViewById(R.id.textview_come_count);
        countTxt.setText(count + "");
        CheckBox checkbox_all = (CheckBox) fragment.rootView.findViewById(R.id.checkbox_all);
        // With totalCount 30, selecting 29 entries leaves the box unticked, and selecting the 30th
        // ticks it.
        checkbox_all.setChecked(count == fragment.totalCount);
        if (count > 0) {
            fragment.loading = true;
        } else {
            fragment.loading = false;
        }
        fragment.activity.setLoadingState(fragment.loading);
    }
}
