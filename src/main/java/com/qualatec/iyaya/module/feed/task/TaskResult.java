/*
 * Carries a group's output: an ordered list of intermediate results added by each finishing task,
 * and one separate identifier that TaskManager matches to cancel or resubmit a group. It also
 * defines the status codes shared by tasks and groups and maps them to names for logging.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.logging.LogGate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskResult implements Serializable {

    private static final long serialVersionUID = 4704359157793801078L;

    private static final String TAG = TaskResult.class.getSimpleName();

    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_ERROR = -2;
    /**
     * READY is 0, the value the task constructors store directly.
     */
    public static final int STATUS_READY = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_FINISH = 3;
    public static final int STATUS_STOP = 4;
    /**
     * Filled in task order, so for an upload followed by a post it holds the uploaded URL strings,
     * then the post response.
     */
    List<Serializable> results = new ArrayList<Serializable>();
    Serializable result;

    public void addResult(Serializable result) {
        LogGate.debug(TAG,"add result:"+result);
        results.add(result);
    }

    public List<Serializable> getResults() {
        return results;
    }

    public Serializable getResult() {
        return result;
    }

    public void setResult(Serializable result) {
        this.result = result;
    }

    public Serializable getLastResult() {
        // Throws IndexOutOfBoundsException when no result has been added, since the index is then
        // -1.
        return results.get(results.size() - 1);
    }

    public static String statusName(final int status) {
        String statusName;
        switch (status) {
            case TaskResult.STATUS_UNKNOWN:
                statusName = "STATUS_UNKNOW";
                break;
            case TaskResult.STATUS_ERROR:
                statusName = "STATUS_ERROR";
                break;
            case TaskResult.STATUS_READY:
                statusName = "STATUS_READY";
                break;
            case TaskResult.STATUS_START:
                statusName = "STATUS_START";
                break;
            case TaskResult.STATUS_FAILED:
                statusName = "STATUS_FAILED";
                break;
            case TaskResult.STATUS_FINISH:
                statusName = "STATUS_FINISH";
                break;
            default:
                // Any code without its own case gets this default text.
                statusName = "unknow status";
        }
        return statusName;
    }

    @Override
    public String toString() {
        return "TaskResult{" +
                "results=" + results +
                '}';
    }
}
