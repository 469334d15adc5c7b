package com.qualatec.iyaya.module.stat;

public class NetEvent {

	private static final String TAG = NetEvent.class.getSimpleName();
	
	public long startTime;

	public long endTime;

	public int cmdId;

	public String url;

	public int retCode;

	public void setCmdId(int cmdId) {
		startTime = System.currentTimeMillis();
		this.cmdId = cmdId;
	}
	
	public void setUrl(String url) {
		startTime = System.currentTimeMillis();
		this.url = url;
	}

	/**
	 * The measured time runs from the last setUrl or setCmdId call to now; the event is then
	 * saved on the IO pool.
	 */
	public void finish(int retCode) {
		endTime = System.currentTimeMillis();
		this.retCode = retCode;
		NetReportManager.getInstance().saveEvent(this);
	}
}
