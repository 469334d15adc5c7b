/*
 * Binds each class's attendance figures to one list row. Rows alternate between two background
 * colors by position, and the three text views show the class name, an arrived/total count and a
 * whole-number percentage from the host activity's computeRate.
 */
package com.qualatec.iyaya.module.attendance;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.checkin.ClassAbsenteeismRate;

import java.util.List;

class AbsenteeismRateAdapter extends BaseListAdapter<ClassAbsenteeismRate> {
    final Report4LeaderActivity activity;

    AbsenteeismRateAdapter(Report4LeaderActivity report4LeaderActivity, Context context, int layoutResId, List<ClassAbsenteeismRate> dataList) {
        super(context, layoutResId, dataList);
        activity = report4LeaderActivity;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ClassAbsenteeismRate item) {
        LinearLayout layout = viewHolder.getView(R.id.item_report);
        // Even positions get white_light and odd ones get white, so position 0 is white_light, 1
        // is white and 2 is white_light again.
        if (viewHolder.getPosition() % 2 == 0) {
            layout.setBackgroundColor(activity.getApplication().getResources().getColor(R.color.white_light));
        } else if (viewHolder.getPosition() % 2 == 1) {
            layout.setBackgroundColor(activity.getApplication().getResources().getColor(R.color.white));
        }

        TextView tvClass = viewHolder.getView(R.id.textview_class);
        TextView tvName = viewHolder.getView(R.id.textview_name);
        TextView tvTel = viewHolder.getView(R.id.textview_tel);

        // A null item leaves the three texts as the reused row view last had them.
        if (item != null) {
            tvClass.setText(item.className);
            tvName.setText(String.format("%d/%d", item.arriveCount, item.totalCount));
            // The rate is scaled by 100 and printed with no decimals, and %.0f rounds half up, so
            // a rate of 0.875 shows as "88 %".
            tvTel.setText(String.format("%.0f", activity.computeRate(item.arriveCount, item.totalCount) * 100) + " %");
        }
    }
}
