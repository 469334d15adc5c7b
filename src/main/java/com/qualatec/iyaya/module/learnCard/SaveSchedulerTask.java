/*
 * Callable that writes a ClassSchedulerBean through the user database's class scheduler DAO using
 * createOrUpdate. call returns null on success and passes any database exception on to whoever
 * runs the task.
 */
package com.qualatec.iyaya.module.learnCard;

import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.ClassSchedulerBean;

import java.util.concurrent.Callable;

class SaveSchedulerTask implements Callable {
    final LearningActivty activity;

    final ClassSchedulerBean bean;
    SaveSchedulerTask(LearningActivty activity, ClassSchedulerBean bean) {

        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public Object call() throws Exception {
        return saveBean();
    }

    public Void saveBean() throws Exception {
        UserDatabaseHelper.getHelper().getClassSchedulerDao().createOrUpdate(bean);
        return null;
    }
}
