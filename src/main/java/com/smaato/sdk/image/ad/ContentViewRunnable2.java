/*
 * Packages hiding one static image content view as a Runnable, so the hide can run later through
 * the interstitial ResolveUrlListener's static hideView.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ad.ImageInterstitialPresenter.ContentViewCallback.ResolveUrlListener;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ContentViewRunnable2 implements Runnable {

	public final StaticImageAdContentView contentView;

	public ContentViewRunnable2(StaticImageAdContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void run() {
		// The view is fixed when the runnable is built, so every run hides that same view.
		ResolveUrlListener.hideView(contentView);
	}
}
