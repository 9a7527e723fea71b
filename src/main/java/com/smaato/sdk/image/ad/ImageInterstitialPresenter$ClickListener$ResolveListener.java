/*
 * Handles the result of resolving the interstitial's click url. It shares the AtomicReference
 * holding the content view with its click listener, so both paths act on the view only when that
 * reference is non-null. On error, onError moves the work to the UI thread. There
 * handleResolveError logs, notifies the presenter's listener and hides the view's progress
 * indicator. On success, the resolved launcher goes to a consumer with the view, and the static
 * helpers launch the url and post launch outcomes back to the UI thread.
 */
package com.smaato.sdk.image.ad;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.deeplink.UrlResolveListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

final class ImageInterstitialPresenter$ClickListener$ResolveListener implements UrlResolveListener {
    @NonNull
    final ImageInterstitialPresenter$ClickListener clickListener;

    ImageInterstitialPresenter$ClickListener$ResolveListener(@NonNull ImageInterstitialPresenter$ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static void launchClickUrl(UrlLauncher launcher, StaticImageAdContentView view) {
        // The launcher gets only a weak reference to the context, so a pending launch does not
        // keep the view's context from being collected.
        launcher.launchUrl(new WeakReference<>(view.getContext()), new LaunchSuccessRunnable(view),
                new LaunchErrorRunnable(view));
    }

    static void onUrlLaunched(StaticImageAdContentView view) {
        Threads.runOnUi(new LaunchSuccessUiRunnable(view));
    }

    static void hideProgressAfterLaunch(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    static void onUrlLaunchFailed(StaticImageAdContentView view) {
        Threads.runOnUi(new LaunchErrorUiRunnable(view));
    }

    static void hideProgressAfterLaunchFailure(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    static void hideProgressAfterResolveError(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    // Runs on the UI thread: reports the invalid url and hides the progress indicator of the content view.
    public void handleResolveError(AtomicReference reference) {
        clickListener.presenter.logger.error(LogDomain.AD, "The url seems to be invalid");
        // listenerRef is weak and may be cleared by onDestroy, so the error is reported only if a
        // listener is still present.
        Objects.onNotNull(clickListener.presenter.listenerRef.get(), new ListenerErrorConsumer(this));
        Objects.onNotNull(reference.get(), HideProgressConsumer.INSTANCE);
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public void onError() {
        AtomicReference reference = clickListener.reference;
        // The shared reference, not the view itself, is passed on, so the runnable reads whatever
        // the reference holds when it runs on the UI thread.
        Threads.runOnUi(new ReferenceRunnable(this, reference));
    }

    public void notifyAdError(@NonNull InterstitialAdPresenter.Listener listener) {
        listener.onAdError(clickListener.presenter);
    }

    @Override
    public final void onSuccess(@NonNull UrlLauncher urlLauncher) {
        // If the reference holds no view, the resolved launcher is dropped and nothing is
        // launched.
        Objects.onNotNull(clickListener.reference.get(), new UrlLaunchConsumer(urlLauncher));
    }
}
