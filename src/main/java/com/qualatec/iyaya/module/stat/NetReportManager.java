/*
 * Records network call timings for batched reporting. saveEvent and loadTotalCount hand their
 * tasks to the shared IO pool. SaveEventTask stores a record through dbCache and increments
 * totalCount, while RecordCountLoader sets totalCount from the stored row count. dispatchReport
 * chooses between the login path and the count-loading path according to reportMode.
 */
package com.qualatec.iyaya.module.stat;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.AccountDao;
import com.qualatec.iyaya.data.bean.ReportInfoBean;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.iyaya.support.ThreadPoolManager;
import com.qualatec.iyaya.utils.AppUtils;
import com.qualatec.thrift.analysis.NetRecord;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 服务器连接情况上报 
 */
public class NetReportManager {

	private static final String PACKAGE_NAME = "com.qualatec.iyaya";
	// 全局默认开启
	private static final int REPORT_ENABLED = 1;
	static final String TAG2 = NetReportManager.class.getSimpleName();
	// 累计到该条数后批量上报
	static int maxRecordCount = 500;
	/**
	 * saveEvent and loadTotalCount run their tasks on this pool, which keeps database access off
	 * the caller's thread.
	 */
	private static ThreadPoolManager.ManagedExecutor executor = ThreadPoolManager.getIoPool();
	// 当前已保存的记录条数
	static AtomicInteger totalCount = new AtomicInteger(0);
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance.
	 */
	private static volatile NetReportManager instance = null;

	/** 上报模式：已登录时就上报 */
	private static final int MODE_LOGIN = 1;
	/** 上报模式：累计到一定条数后上报 */
	private static final int MODE_BATCH = 2;

	/**
	 * This starts as MODE_BATCH, so dispatchReport loads the stored count.
	 */
	private int reportMode = MODE_BATCH;
	/** 待发送的缓存list */
	private List<ByteBuffer> pendingBuffers = new ArrayList<ByteBuffer>();
	/** Dao Cache */
	AccountDao<ReportInfoBean, Long> dbCache = new AccountDao<ReportInfoBean, Long>();

	private NetReportManager() {
		// maxRecordCount is static, so lowering it to 30 here changes every threshold check that
		// reads it.
		if (DebugFlags.isDebug()) {
			// 调试时降低上报阈值
			maxRecordCount = 30;
		}
	}

	public static NetReportManager getInstance() {
		if (instance == null) {
			synchronized (NetReportManager.class) {
				if (instance == null) {
					instance = new NetReportManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 1. 登录态, 上报 2. 启动时, 加载总条数
	 */
	public void dispatchReport() {
		if (reportMode == MODE_LOGIN) {
			reportIfLoggedIn();
		} else if (reportMode == MODE_BATCH) {
			loadTotalCount();
		}
	}

	/**
	 * 加载当前需要发送的条目数
	 */
	public void loadTotalCount() {
		// In batch mode this should run before events are saved, so that totalCount starts from
		// the stored rows rather than 0.
		executor.execute(new RecordCountLoader(this));
	}

	/**
	 * 保存事件
	 */
	public void saveEvent(NetEvent event) {
		SaveEventTask saver = new SaveEventTask(this, event);
		executor.execute(saver);
	}

	public void uploadRecords() {
	}

	class ReportUploadTask implements Runnable {

		@Override
		public void run() {
			// 1. 取条目
			List<ReportInfoBean> beans = dbCache.queryPage(
					ReportInfoBean.class, "id", 0, maxRecordCount + 10);
			// The page asked for is maxRecordCount + 10 rows (510 by default, 40 in debug). If any
			// rows come back, pendingBuffers is rebuilt from them.
			if (!EmptyUtils.isEmpty(beans)) {
				LogGate.debug(TAG2, "report count-->" + beans.size());
				pendingBuffers.clear();
				for (ReportInfoBean bean : beans) {
					addRecord(bean.netState);
				}
			}
		}

	}

	/**
	 * 将记录保存为Buffer对象
	 * 
	 * @param netState
	 *            : 网络状态对象
	 */
	private void addRecord(NetRecord netState) {

		// 序列化后加入待发送list
		pendingBuffers.add(ThriftSerializer.serialize(netState));
	}

	/**
	 * 已登录, 就执行发送
	 */
	private void reportIfLoggedIn() {
		// Uploading needs both the running check on PACKAGE_NAME and a logged-in account.
		if (AppUtils.isAppRunning(MainApplication.getInstance(), PACKAGE_NAME)
				&& AccountManager.getInstance().isLoggedIn()) {
			LogGate.debug(TAG2, "user has logined, go to report!");
			uploadRecords();
		}
	}

}
