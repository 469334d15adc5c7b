/*
 * Hands work to shared executors that are built on first use. execute and submit go to a CPU pool,
 * executeIo goes to a separate IO pool, the schedule methods go to a two-thread scheduler, and
 * post and postDelayed go to a Handler on the main looper. Each public entry first calls its
 * synchronized ensure method, which builds the executor or handler once and reuses it afterwards,
 * so callers need no setup call.
 */
package com.qualatec.iyaya.jsbridge.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 简单的线程池管理
 */
public class ThreadUtils {

	/**
	 * Each of these starts null and is assigned only inside a synchronized ensure method, so
	 * threads racing on first use still share one instance.
	 */
	private static ScheduledThreadPoolExecutor scheduledExecutor = null;
	private static Handler mainHandler = null;
	private static ExecutorService cpuExecutor = null;
	private static ExecutorService ioExecutor = null;

	public static void execute(Runnable runable) {
		ensureCpuExecutor();
		cpuExecutor.execute(runable);
	}

	public static void executeIo(Runnable runable) {
		ensureIoExecutor();
		ioExecutor.execute(runable);
	}

	// Callable
	public static <T> Future<T> submit(Callable<T> callable) {
		ensureCpuExecutor();
		return cpuExecutor.submit(callable);
	}

	public static void schedule(long interval, Runnable runnable) {
		ensureScheduler();
		scheduledExecutor
				.schedule(runnable, interval, TimeUnit.MILLISECONDS);
	}

	/**
	 * Both delays are in milliseconds. A fixed rate is measured from one start to the next, so a
	 * run longer than the period delays the next start rather than overlapping it.
	 */
	public static void scheduleAtFixedRate(long initialDelay,
			long intervalPeriod, Runnable runable) {
		ensureScheduler();
		scheduledExecutor.scheduleAtFixedRate(runable, initialDelay, intervalPeriod,
				TimeUnit.MILLISECONDS);
	}

	public static void scheduleWithFixedDelay(long initialDelay,
			long delayPeriod, Runnable runable) {
		ensureScheduler();
		scheduledExecutor.scheduleWithFixedDelay(runable, initialDelay, delayPeriod,
				TimeUnit.MILLISECONDS);
	}

	public static void postDelayed(long delayMills, Runnable runable) {
		ensureHandler();
		mainHandler.postDelayed(runable, delayMills);
	}
	
	public static void post(Runnable runable) {
		ensureHandler();
		mainHandler.post(runable);
	}

	private static synchronized void ensureHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
	}

	private static synchronized void ensureCpuExecutor() {
		if (cpuExecutor == null) {
			// The pool has 5 core threads, at most 10, and a 60 s keep-alive. Because the
			// LinkedBlockingQueue is unbounded, tasks queue once 5 threads are busy, and the pool
			// stays at 5 threads.
			cpuExecutor = new ThreadPoolExecutor(5, 10, 60, TimeUnit.SECONDS,
					new LinkedBlockingQueue<>(),
					Executors.defaultThreadFactory());
		}
	}

	private static synchronized void ensureIoExecutor() {
		if (ioExecutor == null) {
			// This pool has the same shape with 10 core threads and a maximum of 15, and its
			// unbounded queue likewise keeps it at 10 threads.
			ioExecutor = new ThreadPoolExecutor(10, 15, 60, TimeUnit.SECONDS,
					new LinkedBlockingQueue<>(),
					Executors.defaultThreadFactory());
		}
	}

	private static synchronized void ensureScheduler() {
		if (scheduledExecutor == null) {
			scheduledExecutor = new ScheduledThreadPoolExecutor(2);
		}
	}

	/**
	 * The fields go back to null, so the next execute, submit or schedule call builds a new pool.
	 * ioExecutor and mainHandler are not touched here.
	 */
	public static void shutdown() {
		if (cpuExecutor != null) {
			cpuExecutor.shutdown();
			cpuExecutor = null;
		}

		if (scheduledExecutor != null) {
			scheduledExecutor.shutdown();
			scheduledExecutor = null;
		}
	}
}
