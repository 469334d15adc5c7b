/*
 * Runs queued task groups one at a time on a dedicated thread and stores each group as a
 * TaskGroupBean, so unfinished work can be reloaded. addGroup stores and queues a group. After
 * running it, the thread posts a PostFeedEvent and deletes it on finish, retries it with growing
 * delays on failure, posts an event on error and deletes it on stop. A single lock and condition
 * let the task thread wait for the one task now running, so expectSignal, awaitSignal and
 * signalWaiters go in that order for each step. startThread must come before addGroup or
 * resubmitGroup.
 */
package com.qualatec.iyaya.module.feed.task;

import de.greenrobot.event.EventBus;
import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.TaskGroupBean;
import com.qualatec.iyaya.module.feed.PostFeedEvent;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TaskManager {
    final static String TAG = TaskManager.class.getSimpleName();
    /**
     * The nth retry waits n times this value: 4 s, 8 s, then 12 s.
     */
    private final static int RETRY_DELAY_MS = 4000;
    final static long TIMEOUT_SECONDS = 60;

    private static volatile TaskManager instance;
    /**
     * Set by startThread; enqueue refuses groups while it is null or dead.
     */
    private Thread taskThread;

    private boolean stopped = false;
    private boolean loaded = false;
    private BlockingQueue<TaskGroup> queue = new LinkedBlockingQueue<TaskGroup>();
    /**
     * Holds the stored groups in memory. findBean, cancelGroup and resubmitGroup search only this
     * list, so updateGroup never saves a group that is absent from it.
     */
    private List<TaskGroupBean> groupBeans = new ArrayList<TaskGroupBean>();

    /*-------------------await---------------------*/
    final Lock lock = new ReentrantLock();
    final Condition condition = lock.newCondition();
    /** Set by a callback's signal, so one that comes before the wait is not lost. */
    private boolean signalled = false;
    /** The task whose callback is awaited; a late callback of an earlier task does not count. */
    private Task awaitedTask;

    /**
     * Keyed by TaskGroup equality, that is by createTime; an entry is removed only when a group
     * gives up after its last retry.
     */
    private Map<TaskGroup, Integer> retryCounts = new HashMap<TaskGroup, Integer>();

    /**
     * A single background thread runs the upload runnables, so uploads run one at a time while the
     * task thread blocks in awaitSignal.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskManager() {
    }

    public boolean awaitSignal() throws InterruptedException {
        lock.lock();
        try {
            // Returns false only when the timeout passes without a signal.
            long nanos = TimeUnit.SECONDS.toNanos(TIMEOUT_SECONDS);
            // The loop covers spurious wakeups. awaitNanos returns the time left, so the total
            // wait stays at 60 s however often the thread wakes.
            while (!signalled) {
                if (nanos <= 0) {
                    return false;
                }
                nanos = condition.awaitNanos(nanos);
            }
            // Consumed here, so the next step's wait does not see this signal.
            signalled = false;
        } finally {
            lock.unlock();
        }
        return true;
    }

    /** Called before the task's work starts, so any earlier signal is dropped. */
    void expectSignal(Task task) {
        lock.lock();
        awaitedTask = task;
        signalled = false;
        lock.unlock();
    }

    public void signalWaiters(Task task) {
        lock.lock();
        // A callback from any other task, such as one whose wait already timed out, is ignored.
        if (task == awaitedTask) {
            signalled = true;
            condition.signal();
        }
        lock.unlock();
    }

    void execute(Runnable runnable) {
        executor.submit(runnable);
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                    LogGate.debug(TAG, "TaskManager getInstance()");
                }
            }
        }
        return instance;
    }

    public static UploadTask createUploadTask(String path, TaskGroup group) {
        return new UploadTask(path, group);
    }

    public static ThriftTask createThriftTask(Serializable content, String tag, TaskGroup group, long timeOut) {
        return new ThriftTask(content, tag, group, timeOut);
    }

    private boolean enqueue(TaskGroup group) {
        LogGate.debug(TAG, "addTaskGroupToQueue success");
        // If the thread is not running, the group is not queued and false is returned, though
        // addGroup has already stored it.
        if (taskThread != null && taskThread.isAlive()) {
            return queue.add(group);
        } else {
            LogGate.error(TAG, "taskThread is not alive");
        }
        return false;
    }

    private synchronized void saveGroup(TaskGroup group) {
        TaskGroupBean taskGroupBean = new TaskGroupBean(group);
        try {
            UserDatabaseHelper.getHelper().getDao(TaskGroupBean.class).create(taskGroupBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The bean is added here even when the insert throws, so the group is still tracked in
        // memory.
        groupBeans.add(taskGroupBean);
    }

    /**
     * 被task调用来刷新任务状态
     *
     * @param group
     */
    void updateGroup(TaskGroup group) {
        // Called from the task thread and from network callbacks.
        TaskGroupBean bean = findBean(group);
        if (bean != null) {
            updateBean(bean);
        }
    }

    /**
     * 更新数据库中的Taskgroup
     */
    private void updateBean(TaskGroupBean bean) {
        if (UserDatabaseHelper.getHelper() != null) {
            try {
                UserDatabaseHelper.getHelper().getDao(TaskGroupBean.class).update(bean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 主动停止传递组
     *
     * @param localId
     */
    public synchronized void cancelGroup(String localId) {
        TaskGroup cantGetGroup = null;
        for (TaskGroupBean groupBean :
                groupBeans) {
            // Matches the identifier set through TaskGroup.setResult; when several groups match,
            // the last one in the list wins. localId must not be null.
            cantGetGroup = localId.equals(groupBean.taskGroup.result.getResult()) ? groupBean.taskGroup : cantGetGroup;
        }
        if (cantGetGroup != null) {
            // A running group stops at its next dispatch, and a queued one is skipped by
            // TaskGroup.run; in both cases the task thread then deletes it.
            cantGetGroup.setStatus(TaskResult.STATUS_STOP);
        }
    }

    public synchronized void resubmitGroup(String localId) {
        TaskGroup cantGetGroup = null;
        for (TaskGroupBean groupBean :
                groupBeans) {
            cantGetGroup = localId.equals(groupBean.taskGroup.result.getResult()) ? groupBean.taskGroup : cantGetGroup;
        }
        if (cantGetGroup != null) {
            // Goes through enqueue, so the group is dropped if the thread is dead. The group keeps
            // its status, and only a READY or FAILED group will run.
            enqueue(cantGetGroup);
        } else {
            LogGate.error(TAG, "cant find taskgroup:" + localId);
        }
    }

    public boolean addGroup(TaskGroup group) {
        LogGate.debug(TAG, "add tasks:" + group);
        saveGroup(group);
        return enqueue(group);
    }

    private synchronized void deleteGroup(TaskGroup group) {
        LogGate.debug(TAG, "delete taskgroup:" + group);
        TaskGroupBean taskGroupBean = findBean(group);
        if (taskGroupBean != null) {
            try {
                UserDatabaseHelper.getHelper().getDao(TaskGroupBean.class).delete(taskGroupBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // With the row and the list entry both gone, neither updateGroup nor loadGroups sees
            // this group again.
            groupBeans.remove(taskGroupBean);

        }
    }

    private synchronized TaskGroupBean findBean(TaskGroup group) {
        TaskGroupBean beanBack;
        for (TaskGroupBean bean :
                groupBeans) {
            // Matches by createTime through TaskGroup.equals, not by object identity.
            if (group.equals(bean.taskGroup)) {
                beanBack = bean;
                LogGate.debug(TAG, "get taskGroup " + group + " success");
                return beanBack;
            }
        }
        LogGate.debug(TAG, "get taskGroup " + group + " fail");
        return null;
    }

    public void startThread() {
        taskThread = new TaskThread();
        taskThread.start();

        LogGate.debug(TAG, "taskThread.isAlive()::::" + taskThread.isAlive());
    }

    public synchronized void loadGroups() {
        // Loads once per manager; if the query fails, loaded stays true and nothing is loaded.
        if (!loaded) {
            loaded = true;
            List<TaskGroupBean> taskGroupBeans = queryAllBeans();
            if (taskGroupBeans != null) {
                LogGate.warn(TAG, "get " + taskGroupBeans.size() + " tasks");
                groupBeans.addAll(taskGroupBeans);
                for (TaskGroupBean groupBean :
                        taskGroupBeans) {
                    // Stored groups go straight into the queue, without enqueue's check that the
                    // thread is alive.
                    // A group cut off while running is run again from its unfinished task.
                    if (groupBean.taskGroup.status == TaskResult.STATUS_START) {
                        for (Task task : groupBean.taskGroup.tasks) {
                            if (task.status == TaskResult.STATUS_START) {
                                // Only the interrupted step goes back to READY; steps at FINISH
                                // keep that status and are passed over on the rerun.
                                task.status = TaskResult.STATUS_READY;
                            }
                        }
                        groupBean.taskGroup.setStatus(TaskResult.STATUS_READY);
                    }
                    queue.add(groupBean.taskGroup);
                }
            }
        }
    }

    private List<TaskGroupBean> queryAllBeans() {
        List<TaskGroupBean> taskGroupBeans = null;
        try {
            taskGroupBeans = UserDatabaseHelper.getHelper().getDao(TaskGroupBean.class).queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskGroupBeans;

    }

    public void stop() {
        stopped = true;
    }

    class TaskThread extends Thread {
        @Override
        public void run() {
            LogGate.debug(TAG, "task thread is run...");
            // stop does not wake a thread blocked in take, so the loop ends only after the next
            // group has been handled.
            while (stopped == false) {
                LogGate.debug(TAG, "taskmanager ready");
                TaskGroup group = null;
                try {
                    // An interrupt leaves group null, and the loop goes round again.
                    group = queue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogGate.debug(TAG, "take a taskgroup:" + group);
                long time = System.currentTimeMillis();
                if (group != null) {
                    group.run();

                    LogGate.debug(TAG, "taskgroup:" + group + " cost time:" + String.valueOf(System.currentTimeMillis() - time));
                    // The outcome is read from the group's status once run returns, because run
                    // blocks until the whole chain has ended.
                    if (group.status == TaskResult.STATUS_FINISH) {
                        LogGate.debug(TAG, "taskgroup finish, then post result");
                        EventBus.getDefault().post(new PostFeedEvent(TaskResult.STATUS_FINISH, group.result));
                        deleteGroup(group);
                    } else if (group.status == TaskResult.STATUS_FAILED) {
                        //处理失败的情况
                        int tryTimes;
                        Integer i = retryCounts.get(group);
                        if (i != null) {
                            tryTimes = i;
                        } else {
                            retryCounts.put(group, 0);
                            tryTimes = 0;
                        }
                        LogGate.debug(TAG, "taskgroup failed and retry " + tryTimes + " times");
                        LogGate.debug(TAG, "taskgroup failed and retry taskGroup ::" + group.toString());
                        // tryTimes counts the retries already made. Failures seen with 0, 1 and 2
                        // schedule retries after 4, 8 and 12 s; the fourth failure sees 3, posts
                        // FAILED and stops retrying, and the group stays stored.
                        if (tryTimes >= 3) {
                            LogGate.debug(TAG, "taskgroup failed finally");
                            EventBus.getDefault().post(new PostFeedEvent(TaskResult.STATUS_FAILED, group.result));
                            retryCounts.remove(group);
                            LogGate.debug(TAG, "failed taskgroup has reomved");
                            continue;
                        }
                        tryTimes++;
                        retryCounts.put(group, tryTimes);
                        // Retry after (retry count * RETRY_DELAY_MS) ms
                        long delay = tryTimes * RETRY_DELAY_MS;
                        try {
                            // Sleeps on the task thread, so no other group runs during the delay.
                            sleep(delay);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Saved as READY before requeueing; enqueue drops the group if the thread
                        // is no longer alive.
                        group.setStatus(TaskResult.STATUS_READY);
                        enqueue(group);
                    } else if (group.status == TaskResult.STATUS_ERROR) {
                        LogGate.debug(TAG, "taskgroup error");
                        // An ERROR group is neither retried nor deleted, so it stays stored and
                        // loadGroups queues it again on the next load.
                        EventBus.getDefault().post(new PostFeedEvent(TaskResult.STATUS_ERROR, group.result));
                    } else if (group.status == TaskResult.STATUS_STOP) {
                        LogGate.debug(TAG, "taskgroup stoped");
                        deleteGroup(group);
                    } else {
                        Logger.error(TAG, "error status");
                    }
                }

            }
        }
    }
}
