/*
 * Callable handed to Dao.callBatchTasks by BaseDao.createAll, inserting every item of the list in
 * order with the given Dao.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

class CreateBatchTask implements Callable {
    final BaseDao owner;
    final List items;
    final Dao dao;

    CreateBatchTask(BaseDao baseDao, List list, Dao dao) {
        this.owner = baseDao;
        this.items = list;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        return createAll();
    }

    public Void createAll() throws Exception {
        // The first failing create throws out of the loop, skipping the remaining items.
        for (Object item : items) {
            dao.create(item);
        }
        return null;
    }
}
