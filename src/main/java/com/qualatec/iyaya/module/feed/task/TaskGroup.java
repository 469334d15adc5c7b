/*
 * Holds an ordered list of tasks, a shared TaskResult and a group status, and starts the chain by
 * running its first task; each task then runs the next. Status and result changes are saved
 * through TaskManager. start must be called before the task thread takes the group, since
 * runFirstTask acts only on READY.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskGroup implements Serializable {

    private static final long serialVersionUID = -1862074984332920862L;

    private static final String TAG = TaskGroup.class.getSimpleName();

    /**
     * Only equals and hashCode compare this value, so the database lookup and the retry counts
     * rest on it; two groups created in the same millisecond are equal.
     */
    public long createTime = System.currentTimeMillis();
    int status = TaskResult.STATUS_UNKNOWN;
    List<Task> tasks = new ArrayList<Task>();
    TaskResult result = new TaskResult();

    public void addTask(Task task) {
        LogGate.debug(TAG, "add TaskGroup");
        tasks.add(task);
    }

    public void start() {
        setStatus(TaskResult.STATUS_READY);
    }

    public void setStatus(int status) {
        LogGate.debug(TAG, "setStatus:" + TaskResult.statusName(status));
        this.status = status;
        submit();
    }

    private void submit() {
        TaskManager.getInstance().updateGroup(this);
    }

    /**
     * 添加一个中间结果
     *
     * @param result
     */
    public void addResult(Serializable result) {
        this.result.addResult(result);
        submit();
    }

    /**
     * 设置结果标识，TaskManager 据此查找任务组
     * @param result
     */
    public void setResult(Serializable result) {
        this.result.setResult(result);
        submit();
    }

    /**
     * A FAILED group is made READY again so that a retry can rerun it. Any other status except
     * READY only logs a warning and keeps its value, and the task thread then acts on that value.
     */
    public void run() {
        if (status == TaskResult.STATUS_FAILED) {
            setStatus(TaskResult.STATUS_READY);
        }
        runFirstTask();
    }

    private void runFirstTask() {
        switch (status) {
            case TaskResult.STATUS_READY:
                LogGate.debug(TAG, "start");
                setStatus(TaskResult.STATUS_START);
                // With no tasks the group stays START, and the task thread logs it as an error
                // status.
                if (tasks != null && tasks.size() > 0) {
                    Task task = tasks.get(0);
                    task.run();
                } else {
                    Logger.error(TaskManager.TAG, "error for get task in taskgroup");
                }
                break;
            default:
                LogGate.warn(TaskManager.TAG, "taskgroup at " + TaskResult.statusName(status));
                break;
        }
    }

    @Override
    public String toString() {
        return "TaskGroup{" +
                "time=" + createTime +
                ", status=" + TaskResult.statusName(status) +
                ", tasks=" + tasks +
                ", result=" + result +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskGroup)) return false;

        TaskGroup taskGroup = (TaskGroup) o;

        if (createTime != taskGroup.createTime) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does.
        return (int) (createTime ^ (createTime >>> 32));
    }
}
