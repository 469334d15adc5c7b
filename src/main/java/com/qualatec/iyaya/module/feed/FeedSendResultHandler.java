/*
 * Listens on EventBus for PostFeedEvent and DeleteFakeFeedEvent and stores their effects through
 * ORMLite. After a successful send, each of the FeedBean, GrowRecordBean and AmusementFeedBean
 * tables swaps its row found by fake id for a row keyed by the real feed id, and the local
 * fakeFeed data moves to the new row. A failed or errored send flags the FeedBean row's fakeFeed
 * instead. After either change the handler posts FeedChangedEvent. Registration happens once, in
 * the private constructor, so getInstance must be called before events are posted. Database errors
 * are printed and swallowed.
 */
package com.qualatec.iyaya.module.feed;

import com.j256.ormlite.dao.Dao;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.AmusementFeedBean;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.module.feed.task.TaskResult;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.PostFeedRsp;

import java.sql.SQLException;
import java.util.List;

/**
 * 类描述：处理发送feed结果
 */

public class FeedSendResultHandler {

    private static final String TAG = FeedSendResultHandler.class.getSimpleName();

    /**
     * volatile, so double-checked locking publishes a fully built instance.
     */
    private static volatile FeedSendResultHandler instance = null;

    public static FeedSendResultHandler getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                // The second check inside the lock stops two threads from each building and
                // registering an instance.
                if (instance == null) {
                    instance = new FeedSendResultHandler();
                }
            }

        }
        return instance;
    }
    private FeedSendResultHandler() {
        // The guard keeps the handler from registering twice with the default EventBus.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus runs onEventBackgroundThread handlers off the main thread, so the database work
     * below does not block the UI.
     */
    public void onEventBackgroundThread(PostFeedEvent postFeedEvent) {
        LogGate.debug(TAG, "get postfeed result:" + postFeedEvent);
        TaskResult result = postFeedEvent.result;
        int resultCode = postFeedEvent.resultCode;
        // A null result is ignored whatever the code. Code 3 takes the success path, 2 the failure
        // path and -2 the error path; any other code does nothing.
        if (result != null) {
            if (resultCode == 3) {
                LogGate.debug(TAG, "send feed success");
                // The server response is taken from getLastResult.
                PostFeedRsp rsp = (PostFeedRsp) result.getLastResult();
                if (rsp != null) {
                    long feedId = rsp.feedId;
                    String fakeFeedId = rsp.fakeId;
                    Feed feed = rsp.feed;
                    // When the response has no feed, nothing is written and no event is posted.
                    if (feed != null) {
                        saveFeedBean(feedId, fakeFeedId, feed);
                        saveGrowRecord(feedId, fakeFeedId, feed);
                        saveAmusementFeed(feedId, fakeFeedId, feed);
                        // The event is posted only after all three tables are written, so
                        // listeners reading on FeedChangedEvent see the new rows.
                        postFeedChanged();
                    }
                }
            } else if (resultCode == 2) {
                LogGate.debug(TAG, "发送feed失败");
                onSendFailed(result);
            } else if (resultCode == -2) {
                LogGate.debug(TAG, "发送feed错误");
                onSendError(result);

            }
        }

    }

    /**
     * 存储真实FeedBean id,时间戳，feed
     *
     * @param feedId
     * @param fakeFeedId
     * @param feed
     */
    private void saveFeedBean(long feedId, String fakeFeedId, Feed feed) {
        FeedBean feedBean = new FeedBean();
        feedBean.feedId = feedId;
        feedBean.time = feed.createTime;
        feedBean.feed = feed;
        feedBean.isFake = false;
        feedBean.fakeFeed = null;
        try {
            Dao<FeedBean, Integer> feedBeanDao = UserDatabaseHelper.getHelper().getDao(FeedBean.class);
            // Example: a row with fake id "f1" holds a fakeFeed, and the response gives feedId 42.
            // The new row has feedId 42 and keeps that fakeFeed, now with feedId 42, and the "f1"
            // row is deleted.
            FeedBean existed = findFeedBean(fakeFeedId);
            if (existed != null && existed.fakeFeed != null) {
                feedBean.fakeFeed = existed.fakeFeed;
                feedBean.fakeFeed.feedId = feedId;
            }
            // The old row is deleted before the new one is written, so the fake row and the real
            // row do not both remain.
            int effectNum = feedBeanDao.delete(existed);
            LogGate.debug(TAG, "update feedBean effectNum : " + effectNum);
            feedBeanDao.createOrUpdate(feedBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储成长记录
     *
     * @param feedId
     * @param fakeFeedId
     * @param feed
     */
    private void saveGrowRecord(long feedId, String fakeFeedId, Feed feed) {
        GrowRecordBean growRecordBean = new GrowRecordBean();
        growRecordBean.feedId = feedId;
        growRecordBean.time = feed.createTime;
        growRecordBean.feed = feed;
        growRecordBean.isFake = false;
        growRecordBean.fakeFeed = null;
        try {
            Dao<GrowRecordBean, Integer> growRecordDao = UserDatabaseHelper.getHelper().getDao(GrowRecordBean.class);
            // Same swap as saveFeedBean, applied to the grow record table.
            GrowRecordBean existed = findGrowRecord(fakeFeedId);
            if (existed != null && existed.fakeFeed != null) {
                growRecordBean.fakeFeed = existed.fakeFeed;
                growRecordBean.fakeFeed.feedId = feedId;
            }

            int effectNum = growRecordDao.delete(existed);
            LogGate.debug(TAG, "update growRecordDb effectNum : " + effectNum);
            growRecordDao.createOrUpdate(growRecordBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void saveAmusementFeed(long feedId, String fakeFeedId, Feed feed) {
        AmusementFeedBean amusementFeedBean = new AmusementFeedBean();
        amusementFeedBean.feedId = feedId;
        amusementFeedBean.time = feed.createTime;
        amusementFeedBean.feed = feed;
        amusementFeedBean.isFake = false;
        amusementFeedBean.fakeFeed = null;
        try {
            Dao<AmusementFeedBean, Integer> amusementFeedDao = UserDatabaseHelper.getHelper().getDao(AmusementFeedBean.class);
            AmusementFeedBean existed = findAmusementFeed(fakeFeedId);
            if (existed != null && existed.fakeFeed != null) {
                amusementFeedBean.fakeFeed = existed.fakeFeed;
                amusementFeedBean.fakeFeed.feedId = feedId;
                // amusementId is carried over as well, but only when the old row had a fakeFeed.
                amusementFeedBean.amusementId = existed.amusementId;
            }
            int effectNum = amusementFeedDao.delete(existed);
            LogGate.debug(TAG, "update amusementFeedBean effectNum : " + effectNum);
            amusementFeedDao.createOrUpdate(amusementFeedBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记发送失败的feed
     */
    private void onSendFailed(TaskResult result) {
        // A null result is already filtered out by onEventBackgroundThread; this check guards
        // direct calls.
        if (result != null) {
            LogGate.debug(TAG, "发送feed失败");
            // getResult() holds the group's fakeId.
            String postResult = (String) result.getResult();
            markFeedFailed(postResult);
        }
    }

    /**
     * * 标记发送失败的feed
     *
     * @param result
     */
    private void onSendError(TaskResult result) {
        if (result != null) {
            LogGate.debug(TAG, "发送feed错误");
            // Handled exactly like a failed send: the FeedBean row with this fake id is flagged.
            String postResult = (String) result.getResult();
            markFeedFailed(postResult);
            if (DebugFlags.isDebug()) {
            }
        }
    }

    /**
     * 发出新鲜特，手写记录，趣味活动记录有更新事件
     */
    private void postFeedChanged() {
        // Posted on the default EventBus, the same bus this handler is registered on.
        de.greenrobot.event.EventBus.getDefault().post(new FeedChangedEvent());
    }

    /**
     * 更新发送失败的feed
     */
    private void markFeedFailed(String fakeId) {
        // Only the FeedBean table is flagged; grow record and amusement rows are not changed.
        FeedBean feedBean;
        try {
            Dao<FeedBean, Long> feedBeanDao = UserDatabaseHelper.getHelper().getDao(FeedBean.class);
            feedBean = findFeedBean(fakeId);

            if (!EmptyUtils.isNull(feedBean)) {
                // The flag is set once. A second failure for the same fake id finds flagged
                // already true, so it neither writes nor posts an event.
                if (!EmptyUtils.isNull(feedBean.fakeFeed) && !feedBean.fakeFeed.flagged) {
                    LogGate.debug(TAG, TAG + " if inner");
                    feedBean.fakeFeed.flagged = true;
                    feedBeanDao.createOrUpdate(feedBean);
                    postFeedChanged();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by fake id from the grow record table only. FeedBean and AmusementFeedBean rows with the
     * same fake id stay.
     */
    public void onEventBackgroundThread(DeleteFakeFeedEvent event) {
        // The fake id from the event is passed as it stands to deleteGrowRecord.
        String backId = event.fakeId;
        LogGate.debug(TAG, "onEventBackgroundThread: " + backId);
        deleteGrowRecord(backId);
    }

    /**
     * Looks up the stored row by bean.feedId. For a non-fake bean it copies that row's fakeFeed
     * onto the bean, so the bean keeps the local fake data. The same instance is returned; null
     * returns null, and a database error leaves the bean unchanged.
     */
    public FeedBean refreshFakeFeed(FeedBean bean) {
        if (bean != null) {
            Dao<FeedBean, Long> dao;
            try {
                dao = UserDatabaseHelper.getHelper().getDao(FeedBean.class);
                if (dao != null) {
                    FeedBean existed = dao
                            .queryForId(bean.feedId);

                    if (existed != null && !bean.isFake && existed.fakeFeed != null) {
                        bean.fakeFeed = existed.fakeFeed;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bean;
        } else {
            return bean;
        }
    }

    private FeedBean findFeedBean(String fakeId) {
        Dao<FeedBean, Integer> feedBeanDao;
        FeedBean feedBean;
        try {
            // Matches on the "fakeId" column and returns the first match. It returns null when
            // there is no match or an exception occurs; any further matches are ignored.
            feedBeanDao = UserDatabaseHelper.getHelper().getDao(FeedBean.class);
            List<FeedBean> existed = feedBeanDao.queryForEq(
                    "fakeId", fakeId);
            if (existed != null
                    && existed.size() > 0) {
                feedBean = existed.get(0);
                return feedBean;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    private GrowRecordBean findGrowRecord(String fakeFeedId) {
        GrowRecordBean growRecordBean;
        try {
            // Same lookup as findFeedBean, on the grow record table.
            Dao<GrowRecordBean, Integer> growRecordBeanDao = UserDatabaseHelper.getHelper().getDao(GrowRecordBean.class);
            List<GrowRecordBean> existedFakeFeed = growRecordBeanDao
                    .queryForEq("fakeId", fakeFeedId);
            if (existedFakeFeed != null
                    && existedFakeFeed.size() > 0) {
                growRecordBean = existedFakeFeed.get(0);
                return growRecordBean;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;

    }

    private AmusementFeedBean findAmusementFeed(String fakeFeedId) {
        AmusementFeedBean amusementFeedBean;
        try {
            // Same lookup as findFeedBean, on the amusement feed table.
            Dao<AmusementFeedBean, Integer> amusementFeedBeanDao = UserDatabaseHelper.getHelper().getDao(AmusementFeedBean.class);
            List<AmusementFeedBean> existedFakeFeed = amusementFeedBeanDao
                    .queryForEq("fakeId", fakeFeedId);
            if (existedFakeFeed != null
                    && existedFakeFeed.size() > 0) {
                amusementFeedBean = existedFakeFeed.get(0);
                return amusementFeedBean;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;

    }

    public void deleteFeedBean(String fakeId) {
        try {
            // Deletes only the first row matching the fake id; a missing row or an error is
            // silent.
            Dao<FeedBean, Integer> feedBeanDao = UserDatabaseHelper.getHelper().getDao(FeedBean.class);
            FeedBean bean = findFeedBean(fakeId);
            if (bean != null) {
                feedBeanDao.delete(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteGrowRecord(String fakeId) {
        try {
            // DeleteFakeFeedEvent reaches this method; like deleteFeedBean, it removes only the
            // first match.
            Dao<GrowRecordBean, Integer> growRecordBeanDao = UserDatabaseHelper.getHelper().getDao(GrowRecordBean.class);
            GrowRecordBean bean = findGrowRecord(fakeId);
            if (bean != null) {
                growRecordBeanDao.delete(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAmusementFeed(String fakeId) {
        try {
            // Removes the first amusement row matching the fake id; a missing row or an error is
            // silent.
            Dao<AmusementFeedBean, Integer> amusementFeedBeanDao = UserDatabaseHelper.getHelper().getDao(AmusementFeedBean.class);
            AmusementFeedBean bean = findAmusementFeed(fakeId);
            if (bean != null) {
                amusementFeedBeanDao.delete(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
