/*
 * Holds one class timetable as a database row keyed by schedulerId, with the whole list of per-day
 * schedules serialized into a single column. RspToBean builds a fresh instance from a
 * GetClassSchedulerRsp, copying the schedule list, dates, fingerprint and update flag, and takes
 * the class id from the caller rather than from the response. The read flag is kept only on this
 * side and starts out false.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.scheduler.GetClassSchedulerRsp;
import com.qualatec.thrift.scheduler.SchedulerOfDay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级课程表
 */
@DatabaseTable(tableName = "ClassSchedulerBean")
public class ClassSchedulerBean implements Serializable {

    @DatabaseField(columnName = "schedulerId", id = true)
    private long schedulerId;

    @DatabaseField(columnName = "fingerprint")
    private String fingerprint;

    @DatabaseField(columnName = "hasUpdate")
    private boolean hasUpdate;

    @DatabaseField(columnName = "startDate")
    private long startDate;

    @DatabaseField(columnName = "endDate")
    private long endDate;

    /**
     * Stored with Java serialization as one column, so the field uses the concrete ArrayList type
     * and each SchedulerOfDay element must itself be serializable.
     */
    @DatabaseField(columnName = "scheduler", dataType = DataType.SERIALIZABLE)
    private ArrayList<SchedulerOfDay> scheduler;

    @DatabaseField(columnName = "classId")
    private long classId;

    /**
     * RspToBean never sets this flag, so every bean built from a response starts unread until
     * setIsRead is called.
     */
    @DatabaseField(columnName = "isRead")
    private boolean isRead = false;

    /**
     * Returns the stored list itself, so adding to the result changes this bean's schedule;
     * RspToBean relies on that to fill the list it has just created.
     */
    public List<SchedulerOfDay> getScheduler() {
        return scheduler;
    }

    public void setScheduler(ArrayList<SchedulerOfDay> scheduler) {
        this.scheduler = scheduler;
    }

    public long getSchedulerId() {
        return schedulerId;
    }

    public void setSchedulerId(long schedulerId) {
        this.schedulerId = schedulerId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Returns null when rsp is null. If a copy step throws, the trace is printed and the partly
     * filled bean is still returned. For example, an exception in addAll leaves an empty schedule
     * list with every other field at its default, and classId still at 0.
     */
    public static ClassSchedulerBean RspToBean(GetClassSchedulerRsp rsp, long classId) {
        ClassSchedulerBean classSchedulerBean = null;
        if (rsp != null) {
            try {
                classSchedulerBean = new ClassSchedulerBean();
                // The field starts as null, so the list must be created before
                // getScheduler().addAll can fill it.
                classSchedulerBean.scheduler = new ArrayList<>();
                classSchedulerBean.getScheduler().addAll(rsp.getScheduler());
                classSchedulerBean.setSchedulerId(rsp.getSchedulerId());
                classSchedulerBean.setStartDate(rsp.getStartDate());
                classSchedulerBean.setEndDate(rsp.getEndDate());
                classSchedulerBean.setFingerprint(rsp.getFingerprint());
                classSchedulerBean.setHasUpdate(rsp.isHasUpdate());
                classSchedulerBean.setClassId(classId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return classSchedulerBean;
    }
}
