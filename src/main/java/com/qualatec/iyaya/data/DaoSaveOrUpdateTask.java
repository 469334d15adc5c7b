/*
 * Callable used by DataStore.saveAll inside callBatchTasks; it runs createOrUpdate on each item,
 * so rows whose id exists are updated and the others inserted.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

class DaoSaveOrUpdateTask implements Callable {
    final DataStore owner;
    final List items;
    final Dao dao;

    DaoSaveOrUpdateTask(DataStore dataStore, List data, Dao dao) {
        this.owner = dataStore;
        this.items = data;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        for (Object item : items) {
            dao.createOrUpdate(item);
        }
        return null;
    }
}
