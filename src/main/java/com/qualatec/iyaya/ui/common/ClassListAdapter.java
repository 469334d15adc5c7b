/*
 * Binds each class-name row in the chooser. It ticks the checkbox when the row's position is in
 * ChooseClassActivity.chosenIndices and attaches a ClassItemClickListener to the whole row, so
 * that list decides what every checkbox shows.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

class ClassListAdapter extends BaseListAdapter<String> {

    final ChooseClassActivity activity;

    ClassListAdapter(ChooseClassActivity activity, Context context, int layoutResId, List<String> items) {
        super(context, layoutResId, items);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, String item) {
        TextView className = (TextView) holder.getView(R.id.tv_choose_class);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.chk_choose_class);
        // Both branches set the state, so the tick always follows chosenIndices whatever the view
        // showed before.
        if (activity.chosenIndices.contains(holder.getPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        className.setText(item);
        // A new listener is created on each bind, so it captures this row's checkbox and holder.
        holder.setOnClickListener(R.id.ll_item_choose_class, new ClassItemClickListener(this, checkBox, holder));
    }
}
