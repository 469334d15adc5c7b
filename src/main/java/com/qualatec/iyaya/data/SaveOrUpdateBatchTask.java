/*
 * Callable run by BaseDao.saveOrUpdateAll inside callBatchTasks; it calls createOrUpdate on each
 * item, updating rows whose id exists and inserting the rest.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

class SaveOrUpdateBatchTask implements Callable {
    final BaseDao owner;
    final List items;
    final Dao dao;

    SaveOrUpdateBatchTask(BaseDao base, List objects, Dao pDao) {
        this.owner = base;
        this.items = objects;
        this.dao = pDao;
    }

    @Override
    public Object call() throws Exception {
        return saveOrUpdateAll();
    }

    public Void saveOrUpdateAll() throws Exception {
        // An exception on one item ends the loop and reaches the caller's catch block.
        for (Object item : items) {
            dao.createOrUpdate(item);
        }
        return null;
    }
}
