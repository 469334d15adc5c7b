/*
 * Hands out shared pools: a five-thread pool and a two-thread pool built once on first use, plus
 * one single-thread pool per name, which the map keeps for the life of the process. Each
 * ManagedExecutor creates its ThreadPoolExecutor only when a task arrives and creates a fresh one
 * after a shutdown, so callers can keep submitting. Every ManagedExecutor method synchronizes on
 * its instance.
 */
package com.qualatec.iyaya.support;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

	/**
	 * volatile lets the unlocked null check in getCpuPool see a fully built pool; ioPool follows
	 * the same double-checked pattern.
	 */
	private static volatile ManagedExecutor cpuPool = null;
	private static final Object cpuPoolLock = new Object();
	
	private static volatile ManagedExecutor ioPool = null;
	private static final Object ioPoolLock = new Object();
	
	private static ManagedExecutor singlePool = null;
	private static final Object singlePoolLock = new Object();
	
	public static final String DEFAULT_POOL_NAME = "DEFAULT_SINGLE_POOL_NAME";
	private static Map<String, ManagedExecutor> namedPools = new HashMap<String, ManagedExecutor>();
	private static final Object namedPoolsLock = new Object();
	
	public static ManagedExecutor getCpuPool() {
		if(cpuPool == null) {
			synchronized(cpuPoolLock) {
				if(cpuPool == null) {
					// The work queue is unbounded, so the pool never grows past its 5 core
					// threads, and the 1-second keep-alive applies to none of them.
					cpuPool = new ManagedExecutor(5,5, 1L);
				}
			}
		}
		return cpuPool;
	}
	
	
	public static ManagedExecutor getIoPool() {
		if(ioPool == null) {
			synchronized(ioPoolLock) {
				if(ioPool == null) {
					ioPool = new ManagedExecutor(2,2, 1L);
				}
			}
		}
		return ioPool;
	}
	
	public static ManagedExecutor getDefaultPool() {
		return getNamedPool(DEFAULT_POOL_NAME);
	}
	
	/**
	 * A single lock guards the map: the first request for a name creates a one-thread executor,
	 * and later requests with that name get the same instance.
	 */
	public static ManagedExecutor getNamedPool(String poolName) {
		synchronized(namedPoolsLock) {
			ManagedExecutor managedExecutor = namedPools.get(poolName);
			
			if(managedExecutor == null) {
				managedExecutor = new ManagedExecutor(1, 1, 1L);
				namedPools.put(poolName, managedExecutor);
			}
			return managedExecutor;
		}
	}
	/**
	 * 线程池执行单元
	 * 对线程池做了二次封装，运行任务时总是可以确保有线程池可用
	 * shutdown后，任务不会被清空。在TerminatingState为true的状态，
	 * 任务可以被清空 
	 */
	public static class ManagedExecutor{
		private ThreadPoolExecutor executor;
		private int corePoolSize;
		private int maxPoolSize;
		private long keepAliveSeconds;
		
		private ManagedExecutor(int corePoolSize,int maxPoolSize,long keepAliveSeconds) {
			this.corePoolSize = corePoolSize;
			this.maxPoolSize = maxPoolSize;
			this.keepAliveSeconds = keepAliveSeconds;
		}
		
		public synchronized void execute(Runnable runnable) {
			if(runnable == null) {
				return;
			}
			
			// A never-used or shut-down executor is replaced here, so a task submitted after
			// shutdown runs on a new pool instead of being rejected.
			if(executor == null || executor.isShutdown()) {
				executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, 
						new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
			}
			executor.execute(runnable);
		}
		
		public synchronized void remove(Runnable runnable) {
			// Acts while the executor is running or still terminating, and does nothing before the
			// first execute or after full termination; only a task still waiting in the queue can
			// be removed.
			if(!(executor == null || (executor.isShutdown() && !executor.isTerminating()))) {
				executor.getQueue().remove(runnable);
			}
		}
		
		public synchronized  boolean isQueued(Runnable runnable) {
			return !(executor == null || (executor.isShutdown() && !executor.isTerminating())) 
					? executor.getQueue().contains(runnable) : false; 
		}
		
		/**
		 * Does the same as shutdownNow. Both interrupt running tasks
		 * and discard queued ones.
		 */
		public synchronized void shutdown() {
			if(!(executor == null || (executor.isShutdown() && !executor.isTerminating()))) {
				executor.shutdownNow();
			}
		}
		
		public synchronized void shutdownNow() {
			if(!(executor == null || (executor.isShutdown() && !executor.isTerminating()))) {
				executor.shutdownNow();
			}
		}
	}
}
