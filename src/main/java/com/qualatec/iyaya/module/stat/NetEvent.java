package com.qualatec.iyaya.module.stat;

public class NetEvent {

	private static final String TAG = NetEvent.class.getSimpleName();
	
	public long startTime;

	public long endTime;

	public int statusCode;

	public String url;

	public int requestType;

	public void setStatusCode(int statusCode) {
		startTime = System.currentTimeMillis();
		this.statusCode = statusCode;
	}
	
	public void setUrl(String url) {
		startTime = System.currentTimeMillis();
		this.url = url;
	}

	/**
	 * The measured time runs from the last setUrl or setStatusCode call to now; the event is then
	 * saved on the IO pool.
	 */
	public void finish(int requestType) {
		endTime = System.currentTimeMillis();
		this.requestType = requestType;
		NetReportManager.getInstance().saveEvent(this);
	}
}
