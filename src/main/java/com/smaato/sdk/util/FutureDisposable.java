/*
 * Disposable backed by one ScheduledFuture. Disposing it cancels the future through
 * DelayableScheduledExecutor.cancelFuture.
 */
package com.smaato.sdk.util;

import java.util.Collection;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements Disposable {

	public final ScheduledFuture future;

	public FutureDisposable(ScheduledFuture future) {
		this.future = future;
	}

	@Override
	public final void dispose() {
		// Interrupts the task if it is running; repeated calls just cancel again.
		DelayableScheduledExecutor.cancelFuture(future);
	}

	@Override
	public void addTo(Collection<Disposable> disposables) {
		DisposableDefaults.addTo$default(this, disposables);
	}
}
