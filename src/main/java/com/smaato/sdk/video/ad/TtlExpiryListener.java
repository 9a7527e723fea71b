/*
 * TTL listener that hands the expiring AdInteractor straight to
 * VideoAdStateHandler.handleTtlExpired, adding no logic of its own.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public final class TtlExpiryListener implements AdInteractor.TtlListener {

	public final VideoAdStateHandler handler;

	public TtlExpiryListener(VideoAdStateHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onTTLExpired(AdInteractor interactor) {
		handler.handleTtlExpired(interactor);
	}
}
