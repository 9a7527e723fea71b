/*
 * A Runnable whose run calls notifyAdLoaded on the held RichMediaAdController Callbacks, once per
 * run.
 */
package com.smaato.sdk.richmedia.ad;

public final class CallbackNotifier implements Runnable {
	public final RichMediaAdController.Callbacks callbacks;

	public CallbackNotifier(RichMediaAdController.Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void run() {
		callbacks.notifyAdLoaded();
	}
}
