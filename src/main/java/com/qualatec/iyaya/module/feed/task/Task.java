/*
 * Runs one step of a chained job and moves it through status codes. run first resets a FAILED
 * step, and dispatch then starts a READY step. The calling thread blocks until the step's callback
 * signals through TaskManager or the wait times out, and dispatch then reads the new status to run
 * the next task or report failure or error to the owning TaskGroup. Every status change is written
 * back through TaskManager.updateGroup. runTask in a subclass must lead to finishWithResult,
 * markFailed or markError, followed by notifyGroupDone.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.logging.LogGate;

import java.io.Serializable;

public abstract class Task implements Serializable {

    private static final String TAG = Task.class.getSimpleName();

    private static final long serialVersionUID = -964815182633635251L;

    /**
     * 任务所属的任务组
     */
    protected TaskGroup group = null;
    protected int status = TaskResult.STATUS_UNKNOWN;
    /**
     * Links the steps into a chain; the last task has none, so finishing it finishes the group.
     */
    private Task nextTask = null;

    public void setNextTask(Task next) {
        this.nextTask = next;
    }

    public void setStatus(int status) {
        LogGate.debug(TAG, "task turn to " + TaskResult.statusName(status));
        this.status = status;
        submitGroup();
    }

    private void submitGroup() {
        TaskManager.getInstance().updateGroup(group);
    }

    /**
     * A step left FINISH by an earlier run goes straight to its next task. For example, with an
     * upload then a post, if the upload finished and the post failed, a retried group passes the
     * upload and reruns only the post.
     */
    public void run() {
        if (status == TaskResult.STATUS_FAILED) {
            setStatus(TaskResult.STATUS_READY);
        }
        dispatch();
    }

    /**
     * Checked on every dispatch, so a cancel takes effect at the next dispatch, not in the middle
     * of a step.
     */
    private void dispatch() {
        if (group.status == TaskResult.STATUS_STOP) {
            LogGate.debug(TaskManager.TAG, "task stop");
            return;
        }
        switch (status) {
            case TaskResult.STATUS_READY:
                LogGate.debug(TaskManager.TAG, "go runNetWorkTask");
                setStatus(TaskResult.STATUS_START);
                executeStep();
                break;
            case TaskResult.STATUS_FAILED:
                LogGate.debug(TaskManager.TAG, "report failed to taskgroup");
                group.setStatus(TaskResult.STATUS_FAILED);
                break;
            case TaskResult.STATUS_ERROR:
                LogGate.debug(TaskManager.TAG, "report error to taskgroup");
                group.setStatus(TaskResult.STATUS_ERROR);
                break;
            case TaskResult.STATUS_FINISH:
                LogGate.debug(TaskManager.TAG, "go next");
                // runNext calls the next task's run on the same stack, so a chain of n tasks nests
                // n dispatch frames.
                runNext();
                break;
            default:
                LogGate.debug(TaskManager.TAG, "task at " + TaskResult.statusName(status));
        }
    }

    private void runNext() {
        if (nextTask != null) {
            nextTask.run();
        } else {
            group.setStatus(TaskResult.STATUS_FINISH);
        }
    }

    private void executeStep() {
        if (isValid()) {
            // Registered before runTask so that a callback firing before the wait begins still
            // counts.
            TaskManager.getInstance().expectSignal(this);
            runTask();
            // Waits up to TaskManager.TIMEOUT_SECONDS (60 s). A timeout or interrupt marks the
            // task FAILED. An invalid task started no work, so it has nothing to wait for.
            awaitNetwork();
        } else {
            markError();
        }
        // Dispatch then reads whatever status is current.
        dispatch();
    }

    protected abstract boolean isValid();

    /**
     * 运行具体任务
     */
    protected abstract void runTask();

    private void awaitNetwork() {
        try {
            if (!TaskManager.getInstance().awaitSignal()) {
                markFailed();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            markFailed();
        }
    }

    public void notifyGroupDone() {
        TaskManager.getInstance().signalWaiters(this);
    }

    /**
     * 将结果存储，更新状态
     *
     * @param result
     */
    public void finishWithResult(Serializable result) {
        group.addResult(result);
        setStatus(TaskResult.STATUS_FINISH);
    }

    public void markFailed() {
        setStatus(TaskResult.STATUS_FAILED);
    }

    public void markError() {
        setStatus(TaskResult.STATUS_ERROR);
    }
}
