/*
 * Handles a pick from the class popup on the red-flower screen. It updates the title and classId,
 * then reloads that class's flowers, and each popup row shows the class name.
 */
package com.qualatec.iyaya.module.redflower;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

class FlowerTypePickListener implements PopupUtils.PopupItemCallback<String> {
	final RedFlowerAcivity activity;

	FlowerTypePickListener(RedFlowerAcivity activity) {
		this.activity = activity;
	}

	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// classNames and classIds are read at the same position, so they must be parallel lists.
		activity.setTitleText(activity.classNames.get(position));
		activity.classId = activity.classIds.get(position);
		RedFlowerAcivity.accessLoadFlowers(activity, activity.classId);
	}

	@Override
    public void bindItem(ViewHolder holder, String name) {
		holder.setText(R.id.work_text, name);
	}
}
