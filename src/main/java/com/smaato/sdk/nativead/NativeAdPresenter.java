/*
 * Drives one native ad through loading, state changes and clicks, and reports each step to a
 * NativeAd.Listener. loadAd subscribes to the loader on the main scheduler and sends failures to
 * ErrorFunction along with the request; handleError maps SomaException types to NativeAdError.
 * scheduleExpiration, reached through dispatchLoad, arms the TTL timer and then dispatches LOAD.
 * observeAd subscribes to the ad's state stream and to filtered events, and handleStateChange
 * reacts to each new state by firing trackers or callbacks or by clearing the registry. All
 * subscriptions share one Disposables set, which onDestroy disposes after stopping viewability
 * tracking and detaching from the lifecycle.
 */
package com.smaato.sdk.nativead;

import android.util.Log;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.ExpirationChecker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.util.diinjection.Inject;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.util.Pair;
import com.smaato.sdk.util.Schedulers;

import java.util.HashMap;
import java.util.Map;

class NativeAdPresenter implements Lifecycle.Observer {

    /**
     * Translates SomaException types into listener-facing errors; any type missing from this map
     * falls back to NO_AD_AVAILABLE in handleError.
     */
    private static final Map<SomaException.Type, NativeAdError> errorMap;

    static {
        errorMap = new HashMap<>();
        errorMap.put(SomaException.Type.NO_CONTENT, NativeAdError.NO_AD_AVAILABLE);
        errorMap.put(SomaException.Type.BAD_REQUEST, NativeAdError.INVALID_REQUEST);
        errorMap.put(SomaException.Type.BAD_RESPONSE, NativeAdError.INTERNAL_ERROR);
        errorMap.put(SomaException.Type.NETWORK_ERROR, NativeAdError.NETWORK_ERROR);
    }

    /**
     * Collects every subscription, the expiration timer and each NativeAdPresenter2 created on
     * LOADED, so the single dispose call in onDestroy cancels them all together.
     */
    private final Disposables disposables = new Disposables();
    private final NativeAdLoader loader;
    private final Schedulers schedulers;
    private final ExpirationChecker expirationChecker;
    private final BeaconTracker beaconTracker;
    private final LinkHandler linkHandler;
    private final IntentLauncher intentLauncher;
    private final Provider<? extends NativeAdPresenter2> presenterProvider;
    private final AdRegistry registry;
    private final AdEventSource eventSource;
    /**
     * Assigned from Analytics on each loadAd and null before the first load, which is why
     * handleError and onDestroy check it before stopping.
     */
    private NativeViewabilityTracker viewabilityTracker;

    NativeAdPresenter(NativeAdLoader loader,
                      Schedulers schedulers,
                      ExpirationChecker expirationChecker,
                      BeaconTracker beaconTracker,
                      LinkHandler linkHandler,
                      IntentLauncher intentLauncher,
                      Provider<? extends NativeAdPresenter2> presenterProvider,
                      AdEventSource eventSource,
                      AdRegistry registry) {
        this.loader = loader;
        this.schedulers = schedulers;
        this.expirationChecker = expirationChecker;
        this.beaconTracker = beaconTracker;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.presenterProvider = presenterProvider;
        this.eventSource = eventSource;
        this.registry = registry;
    }

    /**
     * Compares references, not equals, so only the identical NativeAd instance matches.
     */
    static boolean isSameAd(NativeAd nativeAd, NativeAd other) throws Exception {
        return other == nativeAd;
    }

    static Publisher trackBeacon(BeaconTracker tracker, String url) throws Throwable {
        return tracker.track(url);
    }

    static boolean isImpressionTracker(NativeAdInternal tracker) throws Exception {
        return NativeAdInternal.Type.IMPRESSION == tracker.type();
    }

    static void logUrlLaunchError(String url, Throwable error) throws Throwable {
        Log.e("NativeAdPresenter", "Could not launch url: " + url + error);
    }

    static void logUrlLaunchResult(String url, Boolean launched) throws Throwable {
        if (!launched) {
            Log.e("NativeAdPresenter", "Could not launch url: ".concat(String.valueOf(url)));
        }
    }

    static void expire(NativeAd nativeAd) {
        nativeAd.states().dispatch(NativeAd.Event.EXPIRE);
    }

    /**
     * Static entry point that only delegates to the private scheduleExpiration.
     */
    public static void dispatchLoad(NativeAdPresenter presenter, NativeAd nativeAd) {
        presenter.scheduleExpiration(nativeAd);
    }

    @Inject
    private static Analytics analytics;

    /**
     * Injects the static analytics field lazily; the null check under synchronized keeps
     * concurrent first loads from injecting twice.
     */
    private static synchronized void ensureInjected() {
        if (analytics == null) {
            AndroidsInjector.injectStatic(NativeAdPresenter.class);
        }
    }

    final void loadAd(NativeAdRequest request, final NativeAd.Listener listener) {
        // Injection has to happen before the analytics read below, because otherwise analytics is
        // still null and the call throws.
        ensureInjected();
        viewabilityTracker = analytics.getNativeDisplayTracker();
        // Loaded ads and errors are observed on the main scheduler before they reach
        // NativeAdLoadConsumer or ErrorFunction, and the subscription joins disposables so destroy
        // cancels an in-flight load.
        loader.load(request)
                .observeOn(schedulers.main())
                .doOnNext(new NativeAdLoadedAction(this))
                .subscribe(
                        new NativeAdLoadConsumer(this, listener),
                        new ErrorFunction(this, listener, request))
                .addTo(disposables);
    }

    private void scheduleExpiration(NativeAd nativeAd) {
        final NativeAdDestroyRunnable nativeAdDestroyRunnable = new NativeAdDestroyRunnable(nativeAd);
        // The TTL timer is registered before LOAD is dispatched, and its disposable joins the set
        // so that onDestroy cancels a pending expiration.
        expirationChecker.schedule(nativeAd.response().ttl(), nativeAdDestroyRunnable).addTo(disposables);
        nativeAd.states().dispatch(NativeAd.Event.LOAD);
    }

    public void handleClick(NativeAd.Listener listener, NativeAd nativeAd) throws Throwable {
        // The click-through URL is launched asynchronously and onAdClicked fires right after
        // subscribing, without waiting for the launch; the outcome goes to StringBooleanAction or
        // ErrorLogAction, and LoadCompleteAction runs on termination either way.
        String url = nativeAd.response().clickThrough().url();
        linkHandler.handleUrl(url, intentLauncher)
                .doOnTerminate(
                        new LoadCompleteAction(registry)
                )
                .subscribe(
                        new StringBooleanAction(url),
                        new ErrorLogAction(url)
                )
                .addTo(disposables);
        listener.onAdClicked(nativeAd);
    }

    public void handleStateChange(NativeAd.Listener listener, NativeAd nativeAd, Pair pair) throws Throwable {
        // The pair carries the previous state first and the new state second; the switch branches
        // on the new state.
        NativeAd.State oldState = (NativeAd.State) pair.first();
        NativeAd.State newState = (NativeAd.State) pair.second();
        switch (newState) {
            case EXPIRED:
                // Expiry is reported only for ads that had reached PRESENTED or later; an earlier
                // expiry fires no callback and leaves the registry untouched.
                if (oldState.isAtLeast(NativeAd.State.PRESENTED)) {
                    if (listener != null) {
                        listener.onTtlExpired(nativeAd);
                    }
                    registry.clear();
                }
                break;
            case IMPRESSED:
                // Impression trackers are filtered, mapped and each fired as a beacon on the
                // computation scheduler with the results ignored, while onAdImpressed fires
                // immediately without waiting for them.
                Flow.fromIterable(
                        nativeAd.response().impressionTrackers())
                        .filter(NativeAdPredicate.INSTANCE)
                        .map(AssetsExtractor.INSTANCE)
                        .flatMap(new BeaconTrackerFunction(beaconTracker))
                        .subscribeOn(schedulers.comp())
                        .subscribe()
                        .addTo(disposables);
                listener.onAdImpressed(nativeAd);
                break;
            case LOADED:
                // Each loaded ad gets a fresh NativeAdPresenter2 bound to it and handed to the
                // listener, then added to disposables so it is disposed together with this
                // presenter.
                NativeAdPresenter2 presenter = presenterProvider.get();
                presenter.nativeAd = nativeAd;
                listener.onAdLoaded(nativeAd, presenter);

                disposables.add(presenter);
                registry.clear();
                break;
            case CLICKED:
                // Re-reads the live state instead of relying on the emitted pair; the click
                // tracker fires only when that state is CLICKED or later in enum order.
                NativeAd.State currentState = nativeAd.states().currentState();
                boolean clicked = currentState.compareTo(NativeAd.State.CLICKED) >= 0;
                if (clicked) {
                    beaconTracker.track(nativeAd.response().clickThrough().clickTrackerUrl())
                            .subscribe()
                            .addTo(disposables);
                }
                break;
            default:
                break;
        }
    }

    public void handleError(NativeAd.Listener listener, NativeAdRequest nativeAdRequest, Throwable throwable) throws Throwable {
        // Builds an error NativeAd from the failed request so the listener still receives an ad
        // object alongside the error.
        NativeAd nativeAd = NativeAd.error(nativeAdRequest);
        NativeViewabilityTracker nativeViewabilityTracker = this.viewabilityTracker;
        if (nativeViewabilityTracker != null) {
            nativeViewabilityTracker.stopTracking();
        }
        // For example, a SomaException of type BAD_RESPONSE becomes INTERNAL_ERROR, while a
        // non-Soma throwable or an unmapped type stays NO_AD_AVAILABLE.
        NativeAdError adError = NativeAdError.NO_AD_AVAILABLE;
        if (throwable instanceof SomaException) {
            NativeAdError mappedError = errorMap.get(((SomaException) throwable).getType());
            if (mappedError != null) {
                adError = mappedError;
            }
        }
        if (listener != null) {
            listener.onAdFailedToLoad(nativeAd, adError);
        }
        registry.clear();
    }

    public void observeAd(NativeAd.Listener listener, NativeAd nativeAd) throws Throwable {
        // State transitions are observed on the main scheduler and passed to NativeAdStateAction
        // together with this presenter and listener.
        nativeAd.states().state().observeOn(schedulers.main()).subscribe(
                new NativeAdStateAction(this, listener, nativeAd)
        ).addTo(disposables);

        // The shared event stream is narrowed by a NativeAdPredicate2 built around this ad before
        // it reaches NativeAdEventAction on the main scheduler.
        eventSource.events.filter(
                new NativeAdPredicate2(nativeAd))
                .observeOn(schedulers.main())
                .subscribe(
                        new NativeAdEventAction(this, listener)
                )
                .addTo(disposables);
    }

    @Override
    public void onDestroy(Lifecycle lifecycle) {
        // Viewability tracking stops first, then the observer is removed so no further lifecycle
        // callbacks arrive, and finally all subscriptions, timers and child presenters are
        // disposed.
        if (viewabilityTracker != null) {
            viewabilityTracker.stopTracking();
        }
        lifecycle.removeObserver(this);
        disposables.dispose();
    }
}
