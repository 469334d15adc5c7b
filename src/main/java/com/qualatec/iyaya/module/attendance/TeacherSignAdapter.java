/*
 * Binds one teacher's attendance for the day into a report row: the teacher's name, the first sign
 * time and, when there are at least two, the last sign time. Each time turns red when
 * TimeUtils.isOnTime says it misses the begin or ending time of the check-time config found in the
 * activity's configMap by item.configId. Rows alternate between two background colours by
 * position.
 */
package com.qualatec.iyaya.module.attendance;

import android.content.Context;
import android.widget.LinearLayout;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.checkin.SignTeacherState;

import java.util.List;

class TeacherSignAdapter extends BaseListAdapter<SignTeacherState> {

    final TeacherSignReportActivity activity;

    TeacherSignAdapter(TeacherSignReportActivity activity, Context context,
                              int layoutId, List<SignTeacherState> mData) {
        super(context, layoutId, mData);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, SignTeacherState item) {
        LinearLayout layout = holder.getView(R.id.item_report);
        // Even positions get white_light and odd ones white, giving striped rows.
        if (holder.getPosition() % 2 == 0) {
            layout.setBackgroundColor(activity.getApplication().getResources()
                    .getColor(R.color.white_light));
        } else if (holder.getPosition() % 2 == 1) {
            layout.setBackgroundColor(activity.getApplication().getResources()
                    .getColor(R.color.white));
        }
        // Every field is reset to empty text and black first, so values from an earlier item bound
        // to the same holder do not remain; a null item leaves the row blank.
        holder.setText(R.id.textview_class, "");
        holder.setText(R.id.textview_name, "");
        holder.setTextColor(R.id.textview_name, activity.getResources().getColor(R.color.black));
        holder.setText(R.id.textview_tel, "");
        holder.setTextColor(R.id.textview_tel, activity.getResources().getColor(R.color.black));
        if (item != null) {
            // The class column holds the teacher's name.
            holder.setText(R.id.textview_class, item.user.name);
            List<Long> signTimes = item.getSignTimes();
            int timesSize = signTimes == null ? 0 : signTimes.size();
            if (signTimes != null && timesSize > 0) {
                // The first recorded time is the sign-in, checked against the config's beginTime.
                holder.setText(R.id.textview_name, TimeUtils.formatTime(signTimes.get(0)));
                // Without a matching config the time stays black.
                if (activity.configMap.get(item.configId) != null) {
                    boolean onTime = TimeUtils.isOnTime(true, signTimes.get(0),
                                                        activity.configMap.get(item.configId).beginTime);
                    if (onTime) {
                        holder.setTextColor(R.id.textview_name,
                                            activity.getResources().getColor(R.color.black));
                    } else {
                        holder.setTextColor(R.id.textview_name,
                                            activity.getResources().getColor(R.color.red));
                    }
                }
            }
            // A single time fills only the sign-in column; with three times t1, t2, t3 the
            // sign-out column shows t3, checked against endingTime.
            if (signTimes != null && 1 < timesSize) {
                holder.setText(R.id.textview_tel,
                               TimeUtils.formatTime(signTimes.get(timesSize - 1)));
                if (activity.configMap.get(item.configId) != null) {
                    boolean onTime = TimeUtils.isOnTime(false, signTimes.get(timesSize - 1),
                                                        activity.configMap.get(item.configId).endingTime);
                    if (onTime) {
                        holder.setTextColor(R.id.textview_tel,
                                            activity.getResources().getColor(R.color.black));
                    } else {
                        holder.setTextColor(R.id.textview_tel,
                                            activity.getResources().getColor(R.color.red));
                    }
                }
            }
        }
    }
}
