/*
 * Binds one item layout to three kinds of flower record: a week summary, a day heading and a
 * single flower entry. Each row hides all three sub-layouts and then shows only the one that
 * matches the record's type. Week rows hand their week index to WeekButtonClickListener, which
 * opens the weekly rank page.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.RedFlowerRecordBean;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.Calendar;
import java.util.List;

/**
 * 记录列表适配器
 */
class RecordListAdapter extends BaseListAdapter<RedFlowerRecordBean> {

	/**
	 * Owning screen; WeekButtonClickListener reads it to open the week rank page.
	 */
	final RecordListAcivity activity;

	RecordListAdapter(RecordListAcivity activity, Context context,
			int layoutId, List<RedFlowerRecordBean> data) {
		super(context, layoutId, data);
		this.activity = activity;
	}

	@Override
	protected void bindItem(ViewHolder holder, RedFlowerRecordBean record) {

		View weekLayout = holder.getView(R.id.layout_item_week);
		View dataLayout = holder.getView(R.id.layout_item_day);
		View flowerLayout = holder.getView(R.id.layout_item_flower);
		View weeklistLayout = holder.getView(R.id.button_week_list);

		// Rows are recycled, so all three parts are hidden first; otherwise a reused view could
		// still show the layout of the record it last held.
		weekLayout.setVisibility(View.GONE);
		dataLayout.setVisibility(View.GONE);
		flowerLayout.setVisibility(View.GONE);

		if (RedFlowerRecordBean.RedFlowerType.Week == record.type) {
			weekLayout.setVisibility(View.VISIBLE);

			// The tag carries the week index to WeekButtonClickListener, which casts it to Long,
			// so the boxed value must be a Long.
			weeklistLayout.setTag(record.weekIndex);
			weeklistLayout.setOnClickListener(new WeekButtonClickListener(this));
			TextView leftView = (TextView) holder.getView(R.id.textview_left);
			TextView rightView = (TextView) holder.getView(R.id.textview_week);
			TextView centreView = (TextView) holder
					.getView(R.id.textview_week_list);
			Button weeklistBtnView = (Button) holder
					.getView(R.id.button_week_list);

			// By default the list button is hidden and the centre text is shown. The two swap only
			// for a past week that has both dates set.
			weeklistBtnView.setVisibility(View.INVISIBLE);
			centreView.setVisibility(View.VISIBLE);
			String leftContent = "本周";
			// A date of zero or below counts as unset, and such a week keeps the "本周" label.
			if (0 < record.endDate && 0 < record.startDate) {

				if (!TimeUtils.isCurrentWeek(record.startDate)) {

					weeklistBtnView.setVisibility(View.VISIBLE);
					centreView.setVisibility(View.INVISIBLE);

					Calendar startC = Calendar.getInstance();
					startC.setTimeInMillis(record.startDate);

					Calendar endC = Calendar.getInstance();
					endC.setTimeInMillis(record.endDate);

					// Calendar.MONTH counts from zero, hence the +1. For example, a start with
					// MONTH 2, day 4 and an end with MONTH 2, day 10 give padZero of 3, 4, 3 and
					// 10 joined as "m.d-m.d".
					leftContent = String.format("%s.%s-%s.%s",
							TimeUtils.padZero(startC.get(Calendar.MONTH) + 1),
							TimeUtils.padZero(startC.get(Calendar.DAY_OF_MONTH)),
							TimeUtils.padZero(endC.get(Calendar.MONTH) + 1),
							TimeUtils.padZero(endC.get(Calendar.DAY_OF_MONTH)));
				}
			}

			leftView.setText(leftContent);

			rightView
					.setText(String.format("累积%d朵", record.count));
		} else if (RedFlowerRecordBean.RedFlowerType.Day == record.type) {
			dataLayout.setVisibility(View.VISIBLE);
			TextView dateView = (TextView) holder
					.getView(R.id.textview_week_index);

			if (0 < record.startDate) {
				dateView.setVisibility(View.VISIBLE);
				Calendar startDate = Calendar.getInstance();
				startDate.setTimeInMillis(record.startDate);

				// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and getWeekdayName turns it
				// into the label.
				dateView.setText(String.format("%s", TimeUtils
						.getWeekdayName(startDate.get(Calendar.DAY_OF_WEEK))));
			} else {
				// A day record without a start date hides its label rather than showing a stale
				// one.
				dateView.setVisibility(View.GONE);
			}
		} else if (RedFlowerRecordBean.RedFlowerType.Flower == record.type) {
			flowerLayout.setVisibility(View.VISIBLE);

			TextView flowerView = (TextView) holder
					.getView(R.id.textview_flower);
			flowerView.setText(String.format("%d朵    %s",
					record.count, record.words));
		}
	}
}
