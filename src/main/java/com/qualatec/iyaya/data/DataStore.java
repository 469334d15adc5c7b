/*
 * Process-wide store for home page plugins, feeds and generic entity lists, obtained through
 * getInstance and backed by DAOs from the user database helper. Plugin methods work on PluginBean
 * rows keyed by plugin id, and feed methods use the helper's feed detail DAO. The generic methods
 * resolve a DAO per class through getDao, which turns a null DAO into an SQLException. Failures
 * print a stack trace and return null, 0 or nothing; bulk saves run their loops inside
 * callBatchTasks through task objects.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.thrift.common.CountType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据存取
 */

public class DataStore<T> {
    private static final String TAG = DataStore.class.getSimpleName();

    /**
     * volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile DataStore INSTANCE = null;

    private DataStore() {
    }

    /**
     * Checks once without the lock and again inside it, so concurrent first calls create only one
     * instance.
     */
    public static DataStore getInstance() {
        if (INSTANCE == null) {
            synchronized (DataStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataStore();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取首页插件列表
     */
    public List<HomepagePlugin> getPlugins() {
        List<HomepagePlugin> pluginList = null;
        try {
            Dao<PluginBean, ?> pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
            // Ascending sequenceNum gives the display order.
            List<PluginBean> beanList = pluginDao.queryBuilder()
                    .orderBy("sequenceNum", true)
                    .query();
            pluginList = new ArrayList<>(beanList.size());
            HomepagePlugin plugin;
            for (PluginBean bean : beanList) {
                // Beans that createPlugin maps to null are dropped, so the list can be shorter
                // than the stored rows.
                plugin = HomepagePlugin.createPlugin(bean);
                if (plugin != null) {
                    pluginList.add(plugin);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // null when the query fails, an empty list when no rows exist.
        return pluginList;
    }

    /**
     * 获取插件
     */
    public PluginBean getPlugin(String pluginId) {
        PluginBean pluginBean = null;
        try {
            Dao<PluginBean, String> pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
            // null both when no plugin has this id and on error.
            pluginBean = pluginDao.queryForId(pluginId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return pluginBean;
    }

    /**
     * 保存首页插件列表
     */
    public void savePlugins(List<PluginBean> pluginList) {
        try {
            // Calls createOrUpdate for each bean without a batch; an exception at one bean skips
            // the rest.
            for (PluginBean bean : pluginList) {
                Dao<PluginBean, ?> pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
                pluginDao.createOrUpdate(bean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新插件数据
     */
    public void updatePluginContent(String pluginId, String content, long time) {
        try {
            Dao<PluginBean, String> pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
            PluginBean pluginBean = pluginDao.queryForId(pluginId);
            if (pluginBean != null) {
                pluginBean.content = content;
                // A time of 0 keeps the stored time, while the content is still replaced.
                if (time != 0) {
                    pluginBean.time = time;
                }
                pluginDao.update(pluginBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置插件计数数据
     */
    public void resetPluginCount(String pluginId) {
        try {
            Dao<PluginBean, String> pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
            PluginBean pluginBean = pluginDao.queryForId(pluginId);
            if (pluginBean != null) {
                // Dot-type counts are reset to the string "null" and value-type counts to an empty
                // string; other types keep their value, but the row is still written.
                if (pluginBean.countType == CountType.CountType_Dot.getValue()) {
                    pluginBean.countValue = "null";
                } else if (pluginBean.countType == CountType.CountType_Value.getValue()) {
                    pluginBean.countValue = "";
                }
                pluginDao.update(pluginBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除首页插件数据
     */
    public void clearPlugins() {
        try {
            Dao pluginDao = UserDatabaseHelper.getHelper().getDao(PluginBean.class);
            // Loads all plugin rows and deletes them as one collection.
            pluginDao.delete(pluginDao.queryForAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取动态列表
     */
    public List<FeedBean> getFeeds() {
        List<FeedBean> feedList = null;
        try {
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            feedList = feedDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return feedList;
    }

    /**
     * 分页获取动态列表
     */
    public List<FeedBean> getFeedPage(long offset, long limit) {
        List<FeedBean> feedList = null;
        try {
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            // Newest first by time; offset and limit are longs here.
            feedList = feedDao.queryBuilder()
                    .orderBy("time", false)
                    .offset(offset)
                    .limit(limit)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return feedList;
    }

    /**
     * 获取动态总数
     */
    public int countFeeds() {
        int count = 0;
        try {
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            // countOf returns a long that is narrowed to int.
            count = (int) feedDao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 保存动态列表
     */
    public void saveFeeds(List<FeedBean> feedBeanList) {
        try {
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            // The task fetches the feed DAO itself for each bean and calls createOrUpdate.
            feedDao.callBatchTasks(new FeedSaveBatchTask(this, feedBeanList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除动态数据
     */
    public void clearFeeds() {
        try {
            Dao<FeedBean, Long> feedDao = UserDatabaseHelper.getHelper().getFeedDetailDao();
            // Deletes whatever getFeeds returns, which is every stored feed.
            feedDao.delete(getFeeds());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存数据列表
     */
    public void saveAll(List<T> data, Class srcClass) {
        try {
            Dao<T, ?> dao = getDao(srcClass);
            // Both catch blocks only print, covering the SQLException from getDao and any
            // exception from the batch.
            dao.callBatchTasks(new DaoSaveOrUpdateTask(this, data, dao));
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除指定类型的所有数据
     */
    public int deleteAll(Class srcClass) {
        // 0 is returned on failure and also when the table is empty.
        int deleteCount = 0;
        try {
            Dao<T, ?> dao = getDao(srcClass);
            deleteCount = dao.delete(dao.queryForAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return deleteCount;
    }

    /**
     * 分页查询
     */
    public List queryPage(Class descClass, String pageKey, long offset, long limit) {
        List list = null;
        try {
            Dao<T, ?> dao = getDao(descClass);
            // Descending on pageKey; the raw List holds whatever type descClass maps to.
            list = dao.queryBuilder()
                    .orderBy(pageKey, false)
                    .offset(offset)
                    .limit(limit)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * SQL计数查询
     */
    public int countOf(Class descClass) {
        int count = 0;
        try {
            Dao<T, ?> dao = getDao(descClass);
            count = (int) dao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Throws instead of returning null, so every caller's catch block also handles a missing DAO.
     */
    public Dao getDao(Class descClass) throws SQLException {
        Dao<T, ?> dao = UserDatabaseHelper.getHelper().getDao(descClass);
        if (dao == null) {
            throw new SQLException("获取数据库对象为空");
        }
        return dao;
    }

}
