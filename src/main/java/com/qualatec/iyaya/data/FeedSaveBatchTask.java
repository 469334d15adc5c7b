/*
 * Callable run by DataStore.saveFeeds inside callBatchTasks; it saves each list element as a
 * FeedBean with createOrUpdate.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;
import com.qualatec.iyaya.module.feed.bean.FeedBean;

import java.util.List;
import java.util.concurrent.Callable;

class FeedSaveBatchTask implements Callable {
    final DataStore owner;
    final List items;

    FeedSaveBatchTask(DataStore dataStore, List feedBeanList) {
        this.owner = dataStore;
        this.items = feedBeanList;
    }

    @Override
    public Object call() throws Exception {
        return saveAll();
    }

    public Void saveAll() throws Exception {
        for (Object item : items) {
            // Every element must be a FeedBean; any other type throws ClassCastException and ends
            // the loop.
            FeedBean feedBean = (FeedBean) item;
            // The feed DAO is looked up on each iteration rather than passed in.
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            feedDao.createOrUpdate(feedBean);
        }
        return null;
    }
}
