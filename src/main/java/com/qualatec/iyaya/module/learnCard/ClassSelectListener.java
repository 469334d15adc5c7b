/*
 * Reacts to a class being picked from the popup. It stores the position and class id on the
 * activity, reloads the fingerprint, shows the class name as the title, resets state to -1,
 * redraws the header and requests that class's cards.
 */
package com.qualatec.iyaya.module.learnCard;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.classinfo.ClassInfo;

class ClassSelectListener implements PopupUtils.PopupItemCallback<ClassInfo> {
    final LearningActivty activity;

    ClassSelectListener(LearningActivty activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectedPosition = i;
        activity.classId = activity.classes.get(i).classId;
        // This must run before requestCards, which is passed activity.fingerprint.
        activity.loadFingerprint();
        String name = activity.classes.get(i).className;
        activity.setTitleText(name);
        activity.state = -1;
        activity.updateHeaderLayout();
        activity.requestCards(activity.classId, activity.fingerprint);
    }

    @Override
    public void bindClassItem(ViewHolder viewHolder, ClassInfo t) {
        viewHolder.setText(R.id.work_text,t.className);
    }
}
