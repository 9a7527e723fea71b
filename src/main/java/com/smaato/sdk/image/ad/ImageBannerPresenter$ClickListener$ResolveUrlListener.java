/*
 * Receives the outcome of resolving a banner click URL for one click listener, and reaches the
 * presenter's logger, banner listener and content view through that click listener. On failure,
 * onError posts its follow-up work to the UI thread. On success, the resolved launcher is handed
 * to a consumer together with the live content view, and nothing happens if the view has already
 * been collected. The static helpers hide the progress indicator or post runnables to the UI
 * thread for launch outcomes.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.deeplink.UrlResolveListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.lang.ref.WeakReference;

final class ImageBannerPresenter$ClickListener$ResolveUrlListener implements UrlResolveListener {
    final ImageBannerPresenter$ClickListener clickListener;

    ImageBannerPresenter$ClickListener$ResolveUrlListener(ImageBannerPresenter$ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static void launchUrl(UrlLauncher launcher, StaticImageAdContentView view) {
        launcher.launchUrl(new WeakReference<>(view.getContext()), new LaunchSuccessCallback(view),
                new LaunchErrorCallback(view));
    }

    static void onUrlLaunched(StaticImageAdContentView view) {
        Threads.runOnUi(new UrlLaunchedUiRunnable(view));
    }

    static void hideProgressAfterLaunch(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    static void onUrlLaunchFailed(StaticImageAdContentView view) {
        Threads.runOnUi(new UrlLaunchFailedUiRunnable(view));
    }

    static void hideProgressAfterLaunchFailure(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    static void hideProgress(StaticImageAdContentView view) {
        view.showProgressIndicator(false);
    }

    /**
     * Each Objects.onNotNull step is skipped when its weak reference is empty, for example after
     * the presenter's onDestroy cleared it, so a late failure reaches neither the listener nor the
     * view.
     */
    public void handleInvalidUrl() {
        this.clickListener.presenter.logger.error(LogDomain.AD, "The url seems to be invalid");
        Objects.onNotNull(this.clickListener.presenter.listener.get(), new BannerInnerConsumer(this));
        Objects.onNotNull(this.clickListener.presenter.contentView.get(), ViewClickConsumer.INSTANCE);
    }

    public void dispatchError(BannerAdPresenter.Listener listener) {
        listener.onAdError(this.clickListener.presenter);
    }

    @Override
    public final void onError() {
        // The failure is not handled on the calling thread; it is posted through Threads.runOnUi
        // instead.
        Threads.runOnUi(new InnerRunnable(this));
    }

    @Override
    public final void onSuccess(UrlLauncher urlLauncher) {
        Objects.onNotNull(this.clickListener.presenter.contentView.get(), new UrlLaunchConsumerAlt(urlLauncher));
    }
}
