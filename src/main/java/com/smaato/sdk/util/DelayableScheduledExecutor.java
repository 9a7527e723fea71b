/*
 * Scheduled thread pool that doubles as a DelayableScheduler. A delayed task is scheduled on the
 * pool, and the resulting future is handed back wrapped in a FutureDisposable, so callers cancel
 * the task by disposing it.
 */
package com.smaato.sdk.util;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final class DelayableScheduledExecutor extends ScheduledThreadPoolExecutor implements DelayableScheduler {

	DelayableScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
		super(corePoolSize, threadFactory);
	}

	static void cancelFuture(ScheduledFuture future) {
		// Passing true interrupts the task if it is already running, not only a pending one.
		future.cancel(true);
	}

	@Override
	public final Disposable scheduleWithDelay(Runnable task, long delay, TimeUnit timeUnit) {
		if (task == null) {
			throw new NullPointerException("'task' specified as non-null is null");
		} else {
			// A null task fails before anything is queued.
			return new FutureDisposable(schedule(task, delay, timeUnit));
		}
	}
}
