/*
 * Handles taps on the interstitial content view. While the app is in background a tap is only
 * logged; otherwise the view's progress indicator is shown, the interactor resolves the click url
 * and the CLICK event is sent. The ResolveListener is built once here and receives the same
 * AtomicReference, so resolve results can reach the view later.
 */
package com.smaato.sdk.image.ad;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.deeplink.UrlResolveListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

final class ImageInterstitialPresenter$ClickListener implements View.OnClickListener {
    @NonNull
    final ImageInterstitialPresenter presenter;
    private final UrlResolveListener urlResolveListener;
    final AtomicReference reference;

    ImageInterstitialPresenter$ClickListener(@NonNull ImageInterstitialPresenter presenter, AtomicReference reference) {
        this.presenter = presenter;
        this.reference = reference;
        this.urlResolveListener = new ImageInterstitialPresenter$ClickListener$ResolveListener(this);
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public final void onClick(View view) {
        if (presenter.appBackgroundDetector.isAppInBackground()) {
            presenter.logger.info(LogDomain.AD,
                    "skipping click event, because app is in background");
            return;
        }

        ((StaticImageAdContentView) view).showProgressIndicator(true);
        // Resolution starts before CLICK is sent, so the state change follows the url request.
        presenter.interactor.resolveClickUrl(this.urlResolveListener);
        presenter.interactor.onEvent(AdStateMachine.Event.CLICK);
    }
}
