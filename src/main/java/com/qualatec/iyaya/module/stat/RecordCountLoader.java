/*
 * Reads the stored record count on the IO pool and publishes it, narrowed to int, as the shared
 * counter.
 */
package com.qualatec.iyaya.module.stat;

import com.qualatec.iyaya.data.bean.ReportInfoBean;

class RecordCountLoader implements Runnable {
	final NetReportManager manager;

	RecordCountLoader(NetReportManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		long totalCount = manager.dbCache.countOf(ReportInfoBean.class);
		NetReportManager.totalCount.set((int) totalCount);
	}
}
