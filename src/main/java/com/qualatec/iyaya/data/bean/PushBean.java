/*
 * Keeps push notification flags in one database row with the fixed key PUSHID. Each change reads
 * that row, edits it and writes it back. The two clear methods then post a FeedItem event on the
 * default EventBus, after the write, so listeners see the saved state.
 */
package com.qualatec.iyaya.data.bean;

import de.greenrobot.event.EventBus;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.model.FeedItem;

import java.sql.SQLException;

@DatabaseTable(tableName = "PushBean")
public class PushBean {

    public static final int PUSHID = 1;

    /**
     * Every instance uses the key 1, so the table holds at most one row, stored under the column
     * named accountName.
     */
    @DatabaseField(columnName = "accountName", id = true)
    public int pushId = PUSHID;

    @DatabaseField(columnName = "isNewFeed")
    public boolean isNewFeed = false;

    @DatabaseField(columnName = "countMyFeed")
    public int countMyFeed = 0;

    /**
     * Never returns null: when no row exists or the query fails, it returns a new default bean (no
     * new feed, count 0) without saving it.
     */
    public static PushBean getPushBean() {
        PushBean bean = null;
        try {
            bean = (PushBean) UserDatabaseHelper.getHelper().getDao(PushBean.class).queryForId(PUSHID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return bean == null ? new PushBean() : bean;
    }

    /**
     * createOrUpdate inserts the single row the first time and overwrites it afterwards.
     */
    public static void updatePushBean(PushBean bean) {
        try {
            UserDatabaseHelper.getHelper().getDao(PushBean.class).createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void clearNewFeed() {
        PushBean pushBean = getPushBean();
        pushBean.isNewFeed = false;
        updatePushBean(pushBean);
        FeedItem item = new FeedItem("newFeed", null);
        EventBus.getDefault().post(item);
    }

    public static void clearNewMyFeed() {
        PushBean pushBean = getPushBean();
        pushBean.countMyFeed = 0;
        updatePushBean(pushBean);
        FeedItem item = new FeedItem("myFeed", null);
        EventBus.getDefault().post(item);
    }

    /**
     * True only when the saved count is at least 1.
     */
    public static boolean hasNewMyFeed() {
        PushBean pushBean = getPushBean();
        return pushBean != null && pushBean.countMyFeed > 0;
    }
}
