/*
 * Turns the class scheduler response into a ClassSchedulerBean for classId and compares its
 * fingerprint with the one given at construction. A changed fingerprint means new data, which is
 * stored and applied. An equal one means the stored scheduler is reloaded. Teachers in state 1 or
 * 2 then go on to request scheduler feedback, and every other case redraws the header and
 * dismisses the dialog.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.data.bean.ClassSchedulerBean;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.scheduler.GetClassSchedulerRsp;

class ClassSchedulerCallback implements RequestManager.Callback<GetClassSchedulerRsp> {
    final LearningActivty activity;

    final long classId;

    final String fingerprint;

    ClassSchedulerCallback(LearningActivty activity, long classId, String fingerprint) {

        this.activity = activity;
        this.classId = classId;
        this.fingerprint = fingerprint;
    }

    @Override
    public void onSuccess(GetClassSchedulerRsp getClassSchedulerRsp) {
        // A null bean skips storing and reloading, but the role handling below still runs.
        // fingerprint must be non-null, since equals is called on it.
        ClassSchedulerBean bean = ClassSchedulerBean.RspToBean(getClassSchedulerRsp, classId);
        //数据不为空
        if (bean != null) {
            //数据有更新
            if(!fingerprint.equals(bean.getFingerprint())){
                activity.saveSchedulerTasks(bean);
                activity.applyScheduler(bean, true);

            } else {
                activity.loadCurrentScheduler();
            }

        }

        if(UserRole.Teacher.getValue() == AccountManager.getInstance().getCurrentRoleValue()){
            // In this branch the dialog stays open, because another request follows.
            if(activity.state == 1 || activity.state == 2){
                activity.requestSchedulerFeedback(classId);
            }else{
                activity.updateHeaderLayout();
                DialogHelper.getInstance().dismissDialog();
            }

        }else{
            activity.updateHeaderLayout();
            DialogHelper.getInstance().dismissDialog();
        }



    }

    @Override
    public void onError(String s, int i) {
        // On error the locally stored scheduler is shown instead.
        activity.loadCurrentScheduler();
        activity.updateHeaderLayout();
        DialogHelper.getInstance().dismissDialog();
    }
}
