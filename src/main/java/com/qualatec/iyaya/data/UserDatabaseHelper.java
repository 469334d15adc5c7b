/*
 * Opens one SQLite database per user, named from the user id, holding the tables listed in
 * ENTITY_CLASSES. getHelper picks the logged-in user's helper, or the helper for user 0 when
 * nobody with a nonzero id is logged in. Helpers are created once and kept in a static map. On
 * creation every table is built and a row is seeded for each registered default plugin; any
 * version change drops all tables and repeats that creation, so stored rows are lost. DAOs are
 * cached per helper by entity simple name until close.
 */
package com.qualatec.iyaya.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.ClassGroupMsgBean;
import com.qualatec.iyaya.data.bean.ClassSchedulerBean;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.data.bean.RedFlowerRecordBean;
import com.qualatec.iyaya.data.bean.SignStatesReportBean;
import com.qualatec.iyaya.data.bean.TaskGroupBean;
import com.qualatec.iyaya.module.feed.bean.AmusementBean;
import com.qualatec.iyaya.module.feed.bean.AmusementFeedBean;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.module.feed.bean.MiniFeedBean;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.module.recipes.model.WeekRecipeBean;
import com.qualatec.iyaya.ui.message.PluginRegistry;
import com.qualatec.logging.LogGate;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Database helper which creates and upgrades the database and provides the DAOs for the app.
 *
 */
public class UserDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this triggers onUpgrade on each user database's next open, wiping its tables.
     */
    private static final int DATABASE_VERSION = 73;

    /**
     * Appended to the user id, e.g. user 1001 opens "1001_info.db" and the fallback user opens
     * "0_info.db".
     */
    private static final String DB_NAME_SUFFIX = "_info.db";

    private static final String TAG = UserDatabaseHelper.class.getSimpleName();

    // Array of all the data classes that are stored in the sql;
    private static Class[] ENTITY_CLASSES = new Class[] {
            PluginBean.class,
            TaskGroupBean.class,
            ClassGroupMsgBean.class,
            CommonPageContextBean.class,
            ParentLectureBean.class,
            FeedBean.class,
            GrowRecordBean.class,
            MiniFeedBean.class,
            AmusementBean.class,
            AmusementFeedBean.class,
            NoticeBean.class, PushBean.class,
            PersonBean.class, WeekRecipeBean.class,
            SignStatesReportBean.class,
            RedFlowerRecordBean.class,
            ClassSchedulerBean.class
    };

    /**
     * Per helper, so each user's database has its own DAO instances; guarded by the synchronized
     * getDao.
     */
    private Map<String, Dao> daoCache = new HashMap<String, Dao>();

    // 多账户无登录暂时用用户ID为0区缓存数据
    private static Map<Long, UserDatabaseHelper> instances = new HashMap<Long, UserDatabaseHelper>();
    
    private UserDatabaseHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * Static and synchronized, so concurrent callers for one user get the same helper; entries are
     * never removed from the map.
     */
    private static synchronized UserDatabaseHelper getHelperForUser(long userId){
        UserDatabaseHelper helper = instances.get(userId);
        if (helper == null){
            LogGate.debug(TAG, "create "+userId+" database!!!");
            helper = new UserDatabaseHelper(MainApplication.getInstance(), userId + DB_NAME_SUFFIX,
                    DATABASE_VERSION);
            instances.put(userId, helper);
        }
        return helper;
    }
    
    /**
     * 获取对应用户的数据库Helper
     */
    public static UserDatabaseHelper getHelper() {
        // Both checks must pass, so a logged-in state with id 0 also falls to the user 0 database;
        // the error log carries the caller's stack trace to locate the call.
        if (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance().getCurrentUserId() != 0) {
            return getHelperForUser(AccountManager.getInstance().getCurrentUserId());
        } else {
            LogGate.error(TAG, "no login! error for getHelper:"+Log.getStackTraceString(new Throwable()));
            return getHelperForUser(0L);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class clazz : ENTITY_CLASSES) {
                // Tables are created in array order; an SQLException stops the loop and also skips
                // plugin seeding.
                TableUtils.createTable(connectionSource, clazz);
            }
            initDefaultPlugins();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void initDefaultPlugins(){
        // Walks PLUGIN_KEYS in order; keys with no registry entry are skipped but still use up an
        // index.
        for (int index = 0; index < PluginRegistry.PLUGIN_KEYS.length; index++) {
            PluginRegistry.PluginEntry entry = PluginRegistry.findByKey(PluginRegistry.PLUGIN_KEYS[index]);
            if(null != entry){
                PluginBean bean = new PluginBean();
                bean.pluginId = entry.key;
                bean.iconUrl = "";
                bean.title = MainApplication.getInstance().getString(entry.titleRes);
                bean.content = entry.description;
                // sequenceNum is the key's position in PLUGIN_KEYS, e.g. the third key gets 2 even
                // if an earlier key was skipped, so the numbers may have gaps.
                bean.sequenceNum = index;
                try {
                    // The DAO comes from getHelper(), the current user's helper, not necessarily
                    // this instance; createIfNotExists leaves an existing row with the same id
                    // alone, and a failed insert is printed while the next plugin is still tried.
                    getHelper().getDao(PluginBean.class).createIfNotExists(bean);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVVersion, int newVVersion) {
        try {
            for (Class clazz : ENTITY_CLASSES) {
                // ignoreErrors true lets a table that does not exist be skipped rather than abort
                // the rebuild.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        // The cache key is the simple class name; a miss or a stored null loads a DAO from the
        // parent helper and stores it.
        String className = clazz.getSimpleName();

        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        // Cleared after closing so later getDao calls create new DAOs rather than return ones made
        // before close.
        daoCache.clear();
    }

    /**
     * These typed accessors return the same cached raw DAO through an unchecked conversion, so the
     * id type in each signature is not checked here.
     */
    public Dao<FeedBean, Long> getFeedDetailDao() throws SQLException {
        return getDao(FeedBean.class);
    }

    public Dao<GrowRecordBean, Long> getGrowRecordDao() throws SQLException {
        return getDao(GrowRecordBean.class);
    }


    public Dao<MiniFeedBean, Long> getMiniFeedDao() throws SQLException {
        return getDao(MiniFeedBean.class);
    }
    
    public Dao<ClassGroupMsgBean, Integer> getClassGroupMsgDao() throws SQLException {
        return getDao(ClassGroupMsgBean.class);
    }

    public Dao<RedFlowerRecordBean, Long> getRedFlowerRecordDao() throws SQLException {
        return getDao(RedFlowerRecordBean.class);
    }

    public Dao<ParentLectureBean, Long> getParentLectureDao() throws SQLException {
        return getDao(ParentLectureBean.class);
    }

    public Dao<ClassSchedulerBean, Long> getClassSchedulerDao() throws SQLException {
        return getDao(ClassSchedulerBean.class);
    }
}
