/*
 * Writes a batch of flower records to the user database when run as a Callable. Each record goes
 * through createOrUpdate one at a time, and the result is null because the type is Void.
 */
package com.qualatec.iyaya.module.redflower;

import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.RedFlowerRecordBean;

import java.util.List;
import java.util.concurrent.Callable;

class SaveRecordsTask implements Callable<Void> {
	final RecordListAcivity activity;
	final List<RedFlowerRecordBean> records;

	SaveRecordsTask(RecordListAcivity activity,
			List<RedFlowerRecordBean> records) {
		this.activity = activity;
		this.records = records;

	}

	@Override
	public Void call() throws Exception {
		return saveRecords();
	}

	public Void saveRecords() throws Exception {
	    for (RedFlowerRecordBean record : records) {
			// One call per record; an exception thrown part way leaves the records already written
			// in place and propagates out of call().
			UserDatabaseHelper.getHelper().getRedFlowerRecordDao()
					.createOrUpdate(record);
		}
		return null;
	}
}
