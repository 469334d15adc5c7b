/*
 * Popup callback for choosing a group in the address list. Each popup row shows a group name.
 * Picking a row sets that name as the title and regroups the activity's list by initial, using the
 * persons stored under that name.
 */
package com.qualatec.iyaya.ui.me;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

class AddressSelectListener implements PopupUtils.PopupItemCallback<String> {
    final AddressListActivity activity;

    AddressSelectListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes groupNames, so the popup rows must keep the same order as that
        // list.
        String name = (String) activity.groupNames.get(position);
        activity.setTitleText(name);
        List persons = (List) activity.groupedPersons.get(name);
        // A name with no entry in groupedPersons is regrouped as an empty list, so null is never
        // passed on.
        if (persons == null) {
            persons = new ArrayList();
        }
        activity.groupPersonsByInitial(persons);
    }

    @Override
    public void bindItem(ViewHolder holder, String item) {
        holder.setText(R.id.work_text, item);
    }
}
