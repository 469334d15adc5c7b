/*
 * Handles a pick from the class popup on the student-selection screen, and draws each popup row. A
 * pick switches the screen to that class and reloads its students, keeping the flower type and
 * version already in use.
 */
package com.qualatec.iyaya.module.redflower;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

class BabyPickListener implements PopupUtils.PopupItemCallback<String> {
	final SelectBabyStudentActivity activity;

	BabyPickListener(SelectBabyStudentActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes classNames and classIds alike, so the two lists must stay parallel:
		// entry N of one names the class whose id is entry N of the other.
		activity.setTitleText(activity.classNames.get(position));
		activity.classId = activity.classIds.get(position);
		SelectBabyStudentActivity.accessLoadBabyData(activity, activity.classId, activity.typeId, activity.version);
	}

	@Override
    public void bindItem(ViewHolder holder, String name) {
		holder.setText(R.id.work_text, name);
	}
}
