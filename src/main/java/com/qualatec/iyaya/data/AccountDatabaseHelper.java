/*
 * Single SQLite helper for the account database, which holds the AccountInfo and ReportInfoBean
 * tables. getInstance lazily builds one helper with the application context. getDao hands out DAOs
 * cached by entity simple name until close clears them. Creating the database builds every listed
 * table, and any version change drops and rebuilds them all.
 */
package com.qualatec.iyaya.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.model.AccountInfo;
import com.qualatec.iyaya.data.bean.ReportInfoBean;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class AccountDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this makes onUpgrade drop and recreate every table in ENTITY_CLASSES, discarding
     * stored rows.
     */
    private static final int DB_VERSION = 70;

    private static final String DB_NAME = "account.db";

    // Array of all the data classes that are stored in the sql;
    private static Class[] ENTITY_CLASSES = new Class[] { AccountInfo.class,
            ReportInfoBean.class };

    private static volatile AccountDatabaseHelper instance;

    /**
     * Keyed by simple class name and guarded by the synchronized getDao.
     */
    private Map<String, Dao> daoCache = new HashMap<String, Dao>();

    private AccountDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static AccountDatabaseHelper getInstance() {
        if (instance == null) {
            // double locked for singleton mode in multithreading environment
            synchronized (AccountDatabaseHelper.class) {
                if (instance == null) {
                    instance = new AccountDatabaseHelper(MainApplication.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class clazz : ENTITY_CLASSES) {
                TableUtils.createTable(connectionSource, clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
            int oldVVersion, int newVVersion) {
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
        // Cleared after the connection closes so later getDao calls build new DAOs instead of
        // returning ones made before close.
        daoCache.clear();
    }

    public Dao<AccountInfo, String> getAccountInfoDao() throws SQLException {
        return getDao(AccountInfo.class);
    }
}
