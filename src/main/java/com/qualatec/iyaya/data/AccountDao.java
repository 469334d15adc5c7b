/*
 * Sends DAO lookups to the AccountDatabaseHelper singleton, so inherited BaseDao calls and the
 * bulk delete here run on that helper's tables.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;
import com.qualatec.logging.LogGate;

import java.sql.SQLException;
import java.util.Collection;

/**
 * Routes every BaseDao operation to account.db by overriding getDao.
 */
public class AccountDao<T, ID> extends BaseDao {


    @Override
    protected Dao<T, ID> getDao(Class clazz) {
        Dao dao = null;
        try {
            // On SQLException the trace is printed and null is returned, so the caller gets no
            // DAO.
            dao = AccountDatabaseHelper.getInstance().getDao(clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    public int deleteCollection(final Class<T> clazz, final Collection<T> list) {
        // -1 marks a failed delete, as distinct from 0 rows deleted.
        int result = -1;
        try {
            result = getDao(clazz).delete(list);
        } catch (SQLException e) {
            LogGate.error("BaseDao", "delete collection 失败！", e);
        }
        return result;

    }

}
