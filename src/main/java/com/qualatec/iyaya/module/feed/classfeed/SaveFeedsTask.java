/*
 * Writes a list of GrowRecordBean items to the grow record table with createOrUpdate, one item at
 * a time. It is a Callable whose result is always null.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;

import java.util.List;
import java.util.concurrent.Callable;

// 用于持久化成长记录等信息
class SaveFeedsTask implements Callable {

    final GrowRecordActivity activity;
    /**
     * Raw list whose elements must all be GrowRecordBean, because saveAll casts each one.
     */
    final List feeds;  //传List<GrowRecordBean>

    SaveFeedsTask(GrowRecordActivity activity, List feeds) {
        this.activity = activity;
        this.feeds = feeds;
    }

    @Override
    public Object call() throws Exception {
        return saveAll();
    }

    public Void saveAll() throws Exception {
        for (Object arg : feeds) {
            // A non-GrowRecordBean element throws ClassCastException and stops the loop, while the
            // rows written before it stay saved.
            UserDatabaseHelper.getHelper().getGrowRecordDao().createOrUpdate((GrowRecordBean) arg);
        }
        return null;
    }
}
