/*
 * Implements AdInteractor.TtlListener by handing every TTL expiry, together with the expiring
 * interactor, to the held banner controller's onTtlExpired.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public final class TtlExpiredListener implements AdInteractor.TtlListener {
	public final BannerRichMediaController controller;

	public TtlExpiredListener(BannerRichMediaController controller) {
		this.controller = controller;
	}

	@Override
	public final void onTTLExpired(final AdInteractor adInteractor) {
		controller.onTtlExpired(adInteractor);
	}
}
