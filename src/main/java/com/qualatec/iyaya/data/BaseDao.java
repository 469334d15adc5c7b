/*
 * Generic ORMLite data access with one method per operation, each looking up the entity's Dao
 * through the user database helper, running the call and turning any SQLException into a log entry
 * plus a fallback result. Writes return -1 on failure, counts return 0, list queries return an
 * empty list and single-row lookups return null. The two bulk writers hand the list to a batch
 * task, so the per-row loop runs inside ORMLite's callBatchTasks.
 */
package com.qualatec.iyaya.data;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.os.Build;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据操作基类
 *
 */
public class BaseDao<T, ID> {
    /**
     * Returns null when the helper throws, after logging; every public method calls this afresh
     * rather than keeping a Dao.
     */
    protected Dao<T, ID> getDao(Class calss) {
        Dao<T, ID> dao = null;
        try {
            dao = UserDatabaseHelper.getHelper().getDao(calss);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "getDao失败", e);
        }
        return dao;
    }

    /**
     * 插入一条纪录
     */
    public int create(T t) {
        // -1 marks failure; on success ORMLite returns the number of rows inserted, normally 1.
        int result = -1;
        try {
            result = getDao(t.getClass()).create(t);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "create失败", e);
        }

        return result;
    }

    /**
     * 插入多条纪录
     */
    public void createAll(Class<T> clazz, List<T> list) {
        Dao<T, ID> dao = getDao(clazz);
        try {
            // The task loops over the list calling create; an exception from any row leaves the
            // loop and is logged here.
            dao.callBatchTasks(new CreateBatchTask(this, list, dao));
        } catch (Exception e) {
            LogGate.error("BaseDao", "create失败", e);
        }
    }

    /**
     * 插入或更新一条记录
     */
    public void saveOrUpdate(T t) {
        try {
            getDao(t.getClass()).createOrUpdate(t);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "saveOrUpdate失败", e);
        }
    }

    /**
     * 插入或更新多条记录
     */
    public void saveOrUpdateAll(Class<T> clazz, List<T> list) {
        Dao<T, ID> dao = getDao(clazz);
        try {
            dao.callBatchTasks(new SaveOrUpdateBatchTask(this, list, dao));
        } catch (Exception e) {
            LogGate.error("BaseDao", "saveOrUpdate失败", e);
        }
    }

    /**
     * 不存在则插入
     */
    public int createIfAbsent(T t, Map<String, Object> pks) {
        int result = -1;
        try {
            // pks maps column names to values and all of them must match; for example {"id": 5}
            // finds rows whose id is 5, and any match skips the insert so -1 is returned, the same
            // value as on error.
            List<T> list = getDao(t.getClass()).queryForFieldValues(pks);
            if (list.size() < 1) {
                result = getDao(t.getClass()).create(t);
            }
        } catch (SQLException e) {
            LogGate.error("BaseDao", "createIfNotExists失败", e);
        }
        return result;
    }

    public List<T> queryForEq(Class<T> clazz, String key, Object value) {
        List<T> result = null;
        try {
            result = getDao(clazz).queryForEq(key, value);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "queryForEq失败", e);
            // A failed query yields an empty list instead of null, so callers can iterate without
            // a null check.
            result = new ArrayList<T>();
        }
        return result;
    }

    public T queryForId(Class<T> clazz, ID id) {
        T obj = null;
        try {
            obj = getDao(clazz).queryForId(id);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "queryForID失败", e);
        }
        return obj;
    }

    public int countOf(Class<T> clazz) {
        int count = 0;
        try {
            // countOf returns a long, narrowed here to int.
            count = (int) getDao(clazz).countOf();
        } catch (SQLException e) {
            LogGate.error("BaseDao", "count失败", e);
        }
        return count;
    }

    /**
     * 分页查询
     */
    public List<T> queryPage(Class<T> clazz, String orderKey, int offset, int limit) {
        List<T> result;
        try {
            // Sorted descending on orderKey, then skips offset rows and keeps limit; with offset
            // 20 and limit 10 the 21st to 30th rows come back.
            result = getDao(clazz)
                    .queryBuilder()
                    .orderBy(orderKey, false)
                    .limit(limit)
                    .offset(offset)
                    .query();
        } catch (SQLException e) {
            LogGate.error("BaseDao", "queryForPage失败", e);
            result = new ArrayList<>();
        }
        return result;
    }

    public int delete(T t) {
        int result = -1;
        try {
            result = getDao(t.getClass()).delete(t);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "delete失败", e);
        }

        return result;
    }

    public int deleteAll(Class<T> clazz) {
        int result = -1;

        try {
            // Loads every row with queryAll and deletes that collection; the result is the number
            // of rows deleted.
            result = getDao(clazz).delete(queryAll(clazz));
        } catch (SQLException e) {
            LogGate.error("BaseDao", "deleteAll失败", e);
        }

        return result;
    }

    /**
     * ContentValues.keySet needs API 11, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public int updateWhere(Class<T> clazz, ContentValues contentValues, String column, Object value) {
        int count = -1;
        try {
            UpdateBuilder<T, ID> updateBuilder = getDao(clazz).updateBuilder();
            // Only rows whose column equals value are updated.
            Where<T, ID> where = updateBuilder.where();
            where.eq(column, value);
            Object object;
            // Each ContentValues key is taken as a column name, and its value is written to that
            // column.
            for (String key : contentValues.keySet()) {
                object = contentValues.get(key);
                updateBuilder.updateColumnValue(key, object);
            }
            // Returns the count of rows changed, 0 when none match.
            count = updateBuilder.update();
        } catch (SQLException e) {
            LogGate.error("BaseDao", "update失败", e);
        }
        return count;
    }

    public int update(T t) {
        int result = -1;
        try {
            result = getDao(t.getClass()).update(t);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "update失败", e);
        }
        return result;
    }

    public List<T> queryAll(Class<T> clazz) {
        List<T> result = null;
        try {
            result = getDao(clazz).queryForAll();
        } catch (SQLException e) {
            LogGate.error("BaseDao", "queryForAll失败", e);
            result = new ArrayList<T>();
        }
        return result;
    }

    public T queryLatest(Class<T> clazz) {
        try {
            // Needs a column named "time"; rows are sorted newest first and limited to one, so the
            // first element is the latest.
            List<T> result = getDao(clazz)
                    .queryBuilder()
                    .orderBy("time", false)
                    .offset(0)
                    .limit(1)
                    .query();
            if (EmptyUtils.isNotEmpty(result)) {
                return result.get(0);
            }
        } catch (Exception e) {
            // Any exception, not only SQLException, falls through to return null, as does an empty
            // result.
            e.printStackTrace();
        }
        return null;
    }

}
