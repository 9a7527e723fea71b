/*
 * Wraps a banner ResolveUrlListener as a Runnable, so its execute method can be posted or
 * scheduled and run later.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ad.ImageBannerPresenter.ContentViewCallback.ResolveUrlListener;

public final class InnerRunnable implements Runnable {

	public final ResolveUrlListener resolveListener;

	public InnerRunnable(ResolveUrlListener resolveListener) {
		this.resolveListener = resolveListener;
	}

	@Override
	public void run() {
		// Each run calls execute again on the same listener.
		resolveListener.execute();
	}
}
