/*
 * Opens the weekly rank page for the week whose index RecordListAdapter stored in the clicked
 * button's tag, after sending an analytics event.
 */
package com.qualatec.iyaya.module.redflower;

import android.view.View;

import com.qualatec.iyaya.module.stat.UmengEvent;

class WeekButtonClickListener implements View.OnClickListener {
	final RecordListAdapter adapter;

	WeekButtonClickListener(RecordListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		UmengEvent.PERFORMANCE_LIST_PARENT.sendUmengEvent();
		// The cast requires the tag to be a Long; RecordListAdapter sets it from the record's
		// weekIndex.
		RecordListAcivity.accessOpenWeekRankPage(adapter.activity, (Long) v.getTag());
	}
}
