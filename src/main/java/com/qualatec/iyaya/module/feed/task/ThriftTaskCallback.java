/*
 * Turns the feed request's response into a task outcome, then signals the waiting task thread.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.common.ErrorCode2;

import org.apache.thrift.TBase;

class ThriftTaskCallback implements RequestManager.Callback {

    final ThriftTask task;

    ThriftTaskCallback(ThriftTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(TBase response) {
        LogGate.debug(TaskManager.TAG, "onResponse:" + response);
        // The status is set before notifyGroupDone, so the woken thread's dispatch reads FINISH.
        task.finishWithResult(response);
        task.notifyGroupDone();
    }

    @Override
    public void onError(String error, int errorCode) {
        LogGate.debug(TaskManager.TAG, "ThriftTask onErrorResponse:" + error + ", " + errorCode);
        // Network errors mark FAILED, which TaskManager retries; any other code marks ERROR, which
        // is reported without a retry.
        if (errorCode == ErrorCode2.NetworkError.getValue() || errorCode == ErrorCode2.NoNetwork.getValue()) {
            task.markFailed();
        } else {
            task.markError();
        }
        task.notifyGroupDone();
    }
}
