/*
 * Packages showing one static image content view as a Runnable, so the show can run later through
 * the interstitial ResolveUrlListener's static showView.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ad.ImageInterstitialPresenter.ContentViewCallback.ResolveUrlListener;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ContentViewRunnableB implements Runnable {

	public final StaticImageAdContentView contentView;

	public ContentViewRunnableB(StaticImageAdContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void run() {
		// The view is fixed when the runnable is built, so every run shows that same view.
		ResolveUrlListener.showView(contentView);
	}
}
