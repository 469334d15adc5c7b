/*
 * Handles the title popup of BaseFeedbackActivity: each row shows an option's name. A click sets
 * selectedIndex, sets the title to the option's name and shows that option's members.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

class TitlePopItemListener implements PopupUtils.PopupItemCallback<BaseFeedbackActivity.ClassOption> {

    final BaseFeedbackActivity activity;

    TitlePopItemListener(BaseFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Must be set before showMembersFor, because refreshCheckItems reads selectedIndex to
        // choose which members to show.
        activity.selectedIndex = position;

        // The activity is held as a raw type, so options entries come back as Object and need the
        // cast.
        String name = ((BaseFeedbackActivity.ClassOption) (activity.options.get(position))).name;
        activity.setTitleText(name);
        activity.showMembersFor(((BaseFeedbackActivity.ClassOption) (activity.options.get(position))).id);
    }

    @Override
    public void bindOption(ViewHolder helper, BaseFeedbackActivity.ClassOption option) {
        helper.setText(R.id.work_text, option.name);
    }
}
