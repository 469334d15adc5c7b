/*
 * Handles the class picker popup on the sign screen. Each popup row shows a title, and picking one
 * retitles the screen, stores the matching class id in selectedId and refreshes the fragments.
 */
package com.qualatec.iyaya.module.attendance;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

class SignSelectListener implements PopupUtils.PopupItemCallback<String> {
    final SignActivity activity;

    SignSelectListener(SignActivity signActivity) {
        activity = signActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes titles and classIds alike, so the two lists must stay aligned.
        activity.setTitleText(activity.titles.get(position));
        activity.selectedId = activity.classIds.get(position);
        activity.refreshFragments();
    }

    @Override
    public void bindItem(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.work_text, s);
    }
}
