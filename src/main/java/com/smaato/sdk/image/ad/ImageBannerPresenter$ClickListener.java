/*
 * Handles taps on the static image banner. While the app is in the foreground, a tap shows the
 * view's progress indicator, starts click-URL resolution and sends CLICK to the interactor; while
 * it is in the background, the tap is only logged. One resolve listener is created per click
 * listener and reused for every tap.
 */
package com.smaato.sdk.image.ad;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.deeplink.UrlResolveListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

final class ImageBannerPresenter$ClickListener implements View.OnClickListener {
    final ImageBannerPresenter presenter;
    private final UrlResolveListener urlResolveListener = new ImageBannerPresenter$ClickListener$ResolveUrlListener(this);

    ImageBannerPresenter$ClickListener(ImageBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        if (presenter.appBackgroundDetector.isAppInBackground()) {
            presenter.logger.info(LogDomain.AD, "skipping click event, because app is in background");
        } else {
            ((StaticImageAdContentView) v).showProgressIndicator(true);
            presenter.interactor.resolveClickUrl(this.urlResolveListener);
            presenter.interactor.onEvent(AdStateMachine.Event.CLICK);
        }
    }
}
