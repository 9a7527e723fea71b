/*
 * Presents one native ad in caller views. renderInView fills text, rating, icon, the first media
 * image, rich media and the privacy icon from the ad's response assets. registerForImpression
 * starts an Open Measurement tracker on a view and, once the ad is at least PRESENTED, turns each
 * viewability emission into an IMPRESSION event or an impression beacon. registerForClicks wires
 * the views so that a click dispatches CLICK and reports to the click tracker. nativeAd must be
 * assigned before any of these run, because each of them dereferences it.
 */
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.diinjection.Inject;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.view.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Renders one NativeAd's assets into caller views and drives its state events. Every subscription
 * added to disposables, and the OM tracker started for an impression, ends when dispose() is
 * called.
 */
class NativeAdPresenter2 implements NativeAdRenderer, Disposable {

    /**
     * Holds subscriptions from launchIntent, trackImpression and registerForImpression, and also
     * the click-beacon subscriptions that NativeAdPresenterCallback adds.
     */
    final Disposables disposables;
    private final ImageLoader imageLoader;
    final LinkHandler linkHandler;
    final IntentLauncher intentLauncher;
    final BeaconTracker tracker;
    /**
     * Static and filled lazily by ensureInjected through static injection, so every presenter
     * shares one Analytics instance.
     */
    @Inject
    private static Analytics analytics;
    private final NativeAdClickTracker viewabilityTracker;
    /**
     * Assigned only in registerForImpression and null until then, which is why dispose checks it
     * before stopping.
     */
    private NativeViewabilityTracker nativeViewabilityTracker;
    private static String omidPartnerName = "iabtechlab-smaato";
    private static String omidVendorKey ="iabtechlab.com-omid";
    /**
     * No constructor parameter sets this, so it must be assigned before rendering or registering;
     * NativeAdPresenterCallback also reads it directly.
     */
    NativeAd nativeAd;

    NativeAdPresenter2(ImageLoader imageLoader,
                       LinkHandler linkHandler,
                       IntentLauncher intentLauncher,
                       BeaconTracker tracker,
                       NativeAdClickTracker viewabilityTracker) {
        disposables = new Disposables();
        this.imageLoader = imageLoader;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.tracker = tracker;
        this.viewabilityTracker = viewabilityTracker;
    }


    /**
     * Builds an intent flow for the url and launches each emitted intent through launchMarket; the
     * subscription lasts until dispose.
     */
    public void launchIntent(String url) {
        final Flow<IntentInfo> intentInfoFlow = linkHandler.createIntentUnchecked(url);
        intentInfoFlow.subscribe(intentLauncher::launchMarket).addTo(disposables);
    }

    /**
     * Receives each item emitted by the viewability flow. An item carrying the IMPRESSION event
     * advances the ad's state machine, and any other item fires its own impression beacon instead.
     */
    public void trackImpression(@NonNull NativeAdInternal nativeAdInternal) throws Throwable{

        if (nativeAdInternal.getEvent() == NativeAd.NativeAdEvent.IMPRESSION) {
            final NativeAd nativeAd1 = nativeAd;
            nativeAd1.states().dispatch(NativeAd.NativeAdEvent.IMPRESSION);
        } else {
            tracker.track(nativeAdInternal.getImpressionBeacon()).subscribe().addTo(disposables);
        }

    }

    /**
     * Runs when the view is attached: it dispatches ADD_IN_VIEW and then disposes the handle that
     * the attach hook passed in.
     */
    public void onAddedInView(@NonNull Disposable disposable) {
        nativeAd.states().dispatch(NativeAd.NativeAdEvent.ADD_IN_VIEW);
        disposable.dispose();
    }

    /**
     * Clicks first advance the ad state to CLICK, then report the ad to the click tracker.
     */
    public void handleClick(View view) {
        nativeAd.states().dispatch(NativeAd.NativeAdEvent.CLICK);
        viewabilityTracker.trackClick(nativeAd);
    }

    @Override
    public void dispose() {
        if (nativeViewabilityTracker != null) {
            nativeViewabilityTracker.stopTracking();
        }
        disposables.dispose();
    }

    @NonNull
    @Override
    public NativeAdAssets getAssets() {
        return nativeAd.response().getAssets();
    }

    @Override
    public void registerForClicks(@NonNull Iterable<? extends View> views) {
        if (views == null) {
            throw new NullPointerException("'views' specified as non-null is null");
        }
        // Views are wired only once the ad is at least IMPRESSED. An earlier call does nothing and
        // is not remembered, so it has to be repeated after the impression.
        if (nativeAd.states().currentState().isAtLeast(NativeAd.NativeAdState.IMPRESSED)) {
            for (View view : views) {
                // Each view gets its own listener bound to this presenter, which replaces any
                // click listener it already had.
                view.setOnClickListener(new ViewClickListener(this));
                view.setClickable(true);
            }
        }
    }

    @Override
    public void registerForClicks(@NonNull View... views) {
        if (views == null) {
            throw new NullPointerException("'views' specified as non-null is null");
        }
        // Wraps the array in a fixed-size list view and reuses the Iterable overload, including
        // its state check.
        registerForClicks(Arrays.asList(views));
    }

    @Override
    public void registerForImpression(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }

        // The static analytics field must be injected before a display tracker can be requested
        // from it.
        ensureInjected();
        // The tracker is stored in the field so that dispose can stop it.
        final NativeViewabilityTracker viewabilityTracker = nativeViewabilityTracker =
                analytics.getNativeDisplayTracker();
        viewabilityTracker.registerAdView(Objects.requireNonNull(view),
                createVerificationMap(nativeAd));
        // Calls follow the order register view and verification map, start the session, then
        // report loaded and impression, so both events come after the start.
        viewabilityTracker.startTracking();
        viewabilityTracker.trackLoaded();
        viewabilityTracker.trackImpression();
        // Below PRESENTED only the OM tracking above happens; there is no ADD_IN_VIEW dispatch and
        // no viewability flow.
        if (nativeAd.states().currentState().isAtLeast(NativeAd.NativeAdState.PRESENTED)) {
            Views.<View>doOnAttach(view, this::onAddedInView);
            // Builds a flow over the response's viewability items for this view; each emitted item
            // goes to trackImpression.
            new ViewabilityTracker2(view)
                    .createFlow(nativeAd.response().getViewabilityItems())
                    .subscribe(this::trackImpression).addTo(disposables);
        }
    }

    /**
     * Returns a map with the single key "omid" holding one resource built from the vendor key, the
     * ad's OM tracking URL and the partner name. If building it throws, the stack trace is printed
     * and an empty map is returned, so view registration still proceeds.
     */
    private static Map<String, List<ViewabilityVerificationResource>>
    createVerificationMap(@NonNull NativeAd nativeAd) {
        final HashMap<String, List<ViewabilityVerificationResource>> verificationMap =
                new HashMap<>();

        try {

            ViewabilityVerificationResource viewabilityVerificationResource =
                    new ViewabilityVerificationResource(omidVendorKey,
                            nativeAd.getOmTrackingURL(), "", omidPartnerName, true);
            final ArrayList<ViewabilityVerificationResource> list = new ArrayList<>();
            list.add(viewabilityVerificationResource);
            verificationMap.put("omid", list);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return verificationMap;
    }

    /**
     * Synchronized so that concurrent first calls inject only once; after the first injection
     * analytics is set and the check skips the work.
     */
    private static synchronized void ensureInjected() {
        if (analytics == null) {
            AndroidsInjector.injectStatic(NativeAdPresenter2.class);
        }
    }

    @Override
    public void renderInView(@NonNull NativeAdView nativeAdView) {
        if (nativeAdView == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
        // Each render helper below skips a null target view, so an ad view may leave out any slot.
        final NativeAdAssets assets = nativeAd.response().getAssets();

        NativeAdViews.renderText(nativeAdView.titleView(), assets.title());
        NativeAdViews.renderText(nativeAdView.textView(), assets.text());
        NativeAdViews.renderText(nativeAdView.sponsoredView(), assets.sponsored());
        NativeAdViews.renderText(nativeAdView.ctaView(), assets.cta());

        final View ratingView = nativeAdView.ratingView();
        final Double rating = assets.rating();
        // The rating is applied only when both the view and the value exist; a view that is not a
        // RatingBar just logs a warning and the rating is dropped.
        if (ratingView != null && rating != null) {
            if (ratingView instanceof RatingBar) {
                ((RatingBar) ratingView).setRating(rating.floatValue());
            } else {
                Logger.w("Attempted to set rating to non RatingBar view.");
            }
        }

        final View iconView = nativeAdView.iconView();
        NativeAdViews.loadImage(imageLoader, iconView, assets.icon());

        // With, for example, three images and a media view, a warning is logged and only
        // images.get(0) is loaded.
        if (assets.images() != null && !assets.images().isEmpty()) {
            final View mediaView = nativeAdView.mediaView();
            final List<NativeAdAssets.Image> images = assets.images();
            if (mediaView != null) {
                if (images.size() > 1) {
                    Logger.w("Multiple images rendering does not supported yet.");
                }
                if (!images.isEmpty()) {
                    // only the first image is rendered
                    NativeAdViews.loadImage(imageLoader, mediaView, images.get(0));
                }
            }
        }

        // Rich media is rendered only for non-empty MRAID content, and it requires richMediaView
        // to be a FrameLayout, otherwise renderRichMedia throws. The callback routes URL clicks
        // and the load event back to this presenter.
        if (assets.mraidJs() != null && !assets.mraidJs().isEmpty() && nativeAd  != null) {

            NativeAdViews.renderRichMedia(nativeAdView.richMediaView(), assets.mraidJs(), new NativeAdPresenterCallback(this));
        }

        // A click on the privacy icon hands the privacy URL to a UrlConsumer bound to this
        // presenter; the icon is skipped when the URL is empty.
        NativeAdViews.renderPrivacyIcon(nativeAdView.privacyView(), nativeAd.response().getPrivacyUrl(), new UrlConsumer(this));

    }

}
