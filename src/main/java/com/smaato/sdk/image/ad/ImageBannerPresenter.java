/*
 * Presents a static image banner driven by an ImageAdInteractor's state machine. The constructor
 * registers state, TTL and impression callbacks on the interactor, and getAdContentView then
 * builds the view and wires up clicks, attach events and a visibility tracker. User and lifecycle
 * actions become interactor events, and state changes come back through onStateChanged, which
 * notifies the banner listener or starts native viewability tracking on IMPRESSED. The listener
 * and content view are held weakly, so their callbacks are skipped once those objects are
 * collected or cleared.
 */
package com.smaato.sdk.image.ad;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class ImageBannerPresenter extends BaseAdPresenter implements BannerAdPresenter {
    private final Analytics analytics;
    final Logger logger;
    final ImageAdInteractor interactor;
    private final VisibilityTrackerCreator trackerCreator;
    final AppBackgroundDetector appBackgroundDetector;
    /**
     * Kept in a field so that the same instance can be unregistered when the state reaches
     * TO_BE_DELETED.
     */
    private StateMachine.Listener<AdStateMachine.State> stateListener;
    private AdInteractor.TtlListener ttlListener = new ImageAdTtlListener(this);

    /**
     * Holds the tracker from the latest getAdContentView call; onDestroy destroys it, and
     * destroyTracker resets the reference to null.
     */
    private final AtomicReference<VisibilityTracker> visibilityTracker = new AtomicReference<>();

    /**
     * Strong reference to the built view, needed on IMPRESSED; it stays null until
     * getAdContentView runs, and while it is null no viewability registration happens.
     */
    private View adView;

    /**
     * Package-private weak references read by the click and URL-resolve listeners; both start
     * empty, so get() returns null before setup.
     */
    WeakReference<StaticImageAdContentView> contentView = new WeakReference<>(null);
    WeakReference<BannerAdPresenter.Listener> listener = new WeakReference<>(null);

    ImageBannerPresenter(Logger logger,
                         ImageAdInteractor interactor,
                         VisibilityTrackerCreator trackerCreator,
                         AppBackgroundDetector appBackgroundDetector,
                         Analytics analytics) {
        super(interactor);
        this.analytics = analytics;
        this.logger = Objects.requireNonNull(logger);
        this.interactor = Objects.requireNonNull(interactor);
        this.trackerCreator = Objects.requireNonNull(trackerCreator);
        this.appBackgroundDetector = Objects.requireNonNull(appBackgroundDetector);
        this.stateListener = new ImageAdStateChangeListener(this, interactor, logger);
        interactor.addStateListener(stateListener);
        interactor.addTtlListener(ttlListener);
        interactor.setOnImpressionTriggered(new ImageAdCallback(this));
    }

    /**
     * Builds the verification map for native viewability from the ad's extensions. Each extension
     * named OM, in any letter case, yields one resource from its vendor key, script and
     * verification parameter, stored under "omid". Each match replaces the previous list, so with
     * two OM extensions the map holds only the second one. Any exception, such as one from a null
     * name, is printed, and the map built so far is returned, which may be empty.
     */
    private Map<String, List<ViewabilityVerificationResource>> create() {
        Map<String, List<ViewabilityVerificationResource>> viewabilityVerificationResourceMap = new HashMap<>();
        try {
            List<Extension> extensions = interactor.getAdObject().getExtensions();
            if (extensions != null && !extensions.isEmpty()) {
                for (Extension extension : extensions) {
                    if (extension != null && extension.getName().equalsIgnoreCase("OM")) {
                        ViewabilityVerificationResource resource = new ViewabilityVerificationResource(
                                extension.getExtConfig().getVendorKey(),
                                extension.getScript(),
                                "",
                                extension.getExtConfig().getVerificationParam(),
                                true
                        );
                        List<ViewabilityVerificationResource> listViewabilityVerificationResource = new ArrayList<>();
                        listViewabilityVerificationResource.add(resource);
                        viewabilityVerificationResourceMap.put("omid", listViewabilityVerificationResource);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewabilityVerificationResourceMap;
    }

    /**
     * Used by onDestroy; clearing the reference means a second onDestroy finds null and does not
     * destroy the tracker again.
     */
    public void destroyTracker(VisibilityTracker tracker) {
        tracker.destroy();
        visibilityTracker.set(null);
    }

    public void dispatchImpressed(BannerAdPresenter.Listener listener) {
        listener.onAdImpressed(this);
    }

    public void dispatchClicked(BannerAdPresenter.Listener listener) {
        listener.onAdClicked(this);
    }

    public void dispatchTtlExpired(BannerAdPresenter.Listener listener) {
        listener.onTTLExpired(this);
    }

    public void notifyImpressed() {
        Objects.onNotNull(listener.get(), l -> this.dispatchImpressed(l));
    }

    public void onStateChanged(ImageAdInteractor adInteractor, Logger logger, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
        // Only CLICKED and TO_BE_DELETED act here; the other listed states have no effect, and an
        // unlisted state is logged as an error.
        switch (to) {
            case INIT:
            case CREATED:
                break;
            case ON_SCREEN:
                break;
            case IMPRESSED:
                break;
            case CLICKED:
                Objects.onNotNull(listener.get(), l -> this.dispatchClicked(l));
                break;
            case TO_BE_DELETED:
                // Stops this presenter from receiving further state changes from the interactor.
                adInteractor.removeStateListener(stateListener);
                break;
            case COMPLETE:
                break;
            default:
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", to);
                break;
        }

        // Reaching IMPRESSED registers adView with the native tracker and reports load and
        // impression. It needs extensions and a view built by getAdContentView.
        if (
                to == AdStateMachine.State.IMPRESSED
        ) {
            if (adInteractor.getAdObject().getExtensions() != null && adView != null) {
                NativeViewabilityTracker nativeViewabilityTracker = analytics.getNativeDisplayTracker();
                nativeViewabilityTracker.registerAdView(adView, create());
                nativeViewabilityTracker.startTracking();
                nativeViewabilityTracker.trackLoaded();
                nativeViewabilityTracker.trackImpression();
            }
        }
    }

    public void onTtlExpired(AdInteractor interactor) {
        Objects.onNotNull(listener.get(), l -> dispatchTtlExpired(l));
    }

    public void triggerImpression() {
        interactor.onEvent(AdStateMachine.Event.IMPRESSION);
    }

    @Override
    public final AdContentView getAdContentView(Context context) {
        // A new click listener, and with it a new resolve listener, is made for each content view.
        final ImageBannerPresenter$ClickListener clickListener = new ImageBannerPresenter$ClickListener(this);

        final StaticImageAdContentView view = StaticImageAdContentView.create(context, interactor.getAdObject(), clickListener);
        contentView = new WeakReference<>(view);
        // Sends ADDED_ON_SCREEN on attach. The listener removes itself on the first detach, so a
        // view that is attached again afterwards sends no further event.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View v) {
                interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
            }

            @Override
            public final void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
            }
        });

        final VisibilityTrackerListener visibilityTrackerListener = new VisibilityListener(this);

        // The tracker calls VisibilityListener, which turns visibility into an IMPRESSION event
        // through triggerImpression.
        final VisibilityTracker visibilityTracker = trackerCreator.createTracker(view, visibilityTrackerListener);
        this.visibilityTracker.set(visibilityTracker);
        this.adView = view;
        return view;
    }

    @Override
    public final void initialize() {
        interactor.onEvent(AdStateMachine.Event.INITIALISE);
    }

    @Override
    public final void onDestroy() {
        // DESTROY is sent first, while the tracker and references still exist. Then pending URL
        // resolution stops, the tracker is destroyed, and clearing both weak references turns
        // later listener and view callbacks into no-ops.
        interactor.onEvent(AdStateMachine.Event.DESTROY);
        interactor.stopUrlResolving();
        Objects.onNotNull(visibilityTracker.get(), this::destroyTracker);
        this.contentView.clear();
        this.listener.clear();
    }

    @Override
    public final void setListener(BannerAdPresenter.Listener listener) {
        // Stored weakly, so the caller must keep its own strong reference; otherwise the listener
        // may be collected and its callbacks silently skipped.
        this.listener = new WeakReference<>(listener);
    }
}
