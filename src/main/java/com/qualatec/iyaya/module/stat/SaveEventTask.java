/*
 * Handles one finished NetEvent on the IO pool. It copies the return code, command id, elapsed
 * milliseconds and current network type into a NetRecord, stores that through dbCache, and
 * increments totalCount. When the count reaches maxRecordCount, for example on the 500th save by
 * default, the counter is reset to 0 and uploadRecords is called.
 */
package com.qualatec.iyaya.module.stat;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.data.bean.ReportInfoBean;
import com.qualatec.iyaya.utils.NetworkUtils;
import com.qualatec.thrift.analysis.NetRecord;

class SaveEventTask implements Runnable {
	final NetReportManager manager;
	final NetEvent event;

	SaveEventTask(NetReportManager manager, NetEvent event) {
		this.manager = manager;
		this.event = event;
	}

	@Override
	public void run() {
		// 1. 封装为DBO
		ReportInfoBean bean = new ReportInfoBean();
		NetRecord netState = new NetRecord();
		
		// Both are narrowed to short, so values above 32767 wrap.
		netState.retCode = (short)event.retCode;
		netState.cmdId = (short)event.cmdId;
		// 耗时
		netState.consume = (int)(event.endTime - event.startTime);

		// 添加网络状态
		netState.netType = (byte) NetworkUtils.getNetState(MainApplication
				.getInstance()).type;

		// The log line prints the count from before this record is added.
		bean.netState = netState;
		// 2. 持久化
		manager.dbCache.create(bean);

		// 3. 打印日志
		LogGate.debug(NetReportManager.TAG2, "save: " + bean + "    totalCount: "
				+ NetReportManager.totalCount.get());

		// 4. 达到上报条数
		if (NetReportManager.totalCount.incrementAndGet() >= NetReportManager.maxRecordCount) {
			// 清零
			NetReportManager.totalCount.set(0);
			// 上报
			manager.uploadRecords();
		}
	}

}
