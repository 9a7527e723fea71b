/*
 * Receives events from the rich-media content view that NativeAdPresenter2 renders and forwards
 * two of them to that presenter. A URL click fires the ad's click trackers and opens the URL
 * through the presenter's link handler, and a loaded web view dispatches IMPRESSION on the ad's
 * state. Every callback throws NullPointerException on a null argument; the others do nothing
 * beyond that check. The presenter's package fields are read directly, so its nativeAd must be set
 * before the web view reports events.
 */
package com.smaato.sdk.nativead;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

final class NativeAdPresenterCallback implements RichMediaAdContentView.Callback {

    /**
     * The presenter whose fields supply the link handler, intent launcher, tracker, disposables
     * and ad.
     */
    @NonNull
    final NativeAdPresenter2 presenter;

    NativeAdPresenterCallback(@NonNull NativeAdPresenter2 presenter) {
        this.presenter = presenter;

    }

    @Override
    public final void onUrlClicked(@NonNull RichMediaAdContentView view, @NonNull String url) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
        if (url == null) {
            throw new NullPointerException("'url' specified as non-null is null");
        }
        // Click trackers fire only when both the ad and the tracker exist. The beacon subscription
        // joins the presenter's disposables, so disposing the presenter ends it.
        if (presenter.nativeAd != null && presenter.tracker != null) {

            presenter.tracker.track(presenter.nativeAd.response().getLink().getClickTrackers())
                    .subscribe()
                    .addTo(presenter.disposables);
        }
        // The URL is opened whether or not trackers fired. A false result or an error is only
        // logged with the URL, and there is no retry.
        presenter.linkHandler.handleUrl(url, presenter.intentLauncher)
                .subscribe(launched -> {
                    if (!launched) {
                        Log.e("NativeAdPresenter", "Could not launch url: ".concat(String.valueOf(url)));
                    }
                }, error -> Log.e("NativeAdPresenter", "Could not launch url: " + url + error));
    }

    @Override
    public final void onHidden(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }

    @Override
    public final void onAdResized(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
    }

    @Override
    public final void onAdExpanded(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }

    @Override
    public final void onAdCollapsed(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }

    @Override
    public final void onWebViewLoaded(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

        // A loaded web view counts as the impression for rich-media ads; this dereferences
        // nativeAd without a null check.
        presenter.nativeAd.states().dispatch(NativeAd.NativeAdEvent.IMPRESSION);
    }

    @Override
    public final void onUnloadView(@NonNull RichMediaAdContentView view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
    }

    @Override
    public final void onPlayVideo(@NonNull RichMediaAdContentView view, @NonNull String url) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
        if (url == null) {
            throw new NullPointerException("'url' specified as non-null is null");
        }
    }

    @Override
    public final void onRenderProcessGone(@NonNull RichMediaAdContentView richMediaAdContentView) {
        if (richMediaAdContentView == null) {
            throw new NullPointerException("'richMediaAdContentView' specified as non-null is null");
        }
    }

    @Override
    public final void onAdViolation(@NonNull String violationType, @NonNull String violatedUrl) {
        if (violationType == null) {
            throw new NullPointerException("'violationType' specified as non-null is null");
        }
        if (violatedUrl == null) {
            throw new NullPointerException("'violatedUrl' specified as non-null is null");
        }

    }

    @Override
    public final void updateAdView(@NonNull RichMediaWebView webView) {
        if (webView == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }

    @Override
    public final void registerFriendlyObstruction(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }

    @Override
    public final void removeFriendlyObstruction(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

    }
}
