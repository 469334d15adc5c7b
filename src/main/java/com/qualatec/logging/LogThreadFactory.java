/*
 * Gives each log worker thread priority 3, below Thread.NORM_PRIORITY.
 */
package com.qualatec.logging;

import java.util.concurrent.ThreadFactory;

final class LogThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(final Runnable r) {
		Thread t = new Thread(r);
		t.setPriority(3);
		return t;
	}
}
