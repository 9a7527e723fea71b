/*
 * Turns publisher and ad space identifiers into a video-format ad request, hands it to the ad
 * repository and converts the repository's callback into an event listener call. loadAd first
 * rejects a null listener and then builds the request, reporting a build failure as an invalid
 * request. The repository listener holds the event listener only weakly and picks one of three
 * runnable inner classes by presenter type, routing any other presenter type into its error path.
 * All four runnables are posted through Threads.runOnUi and are non-static so they can reach the
 * loader's mapper, application, logger and factory.
 */
package com.smaato.sdk.rewarded;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.repository.RewardedAdTypeStrategy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds rewarded ad requests, loads them through the ad repository and reports the result
 * to the event listener on the UI thread.
 */
final class RewardedAdLoader {
    private final RewardedAdFactory adFactory;
    private final AdRepository adRepository;
    private final RewardedErrorMapper errorMapper;
    private final SdkConfiguration sdkConfiguration;
    private final Application application;
    private final Logger logger;
    /**
     * Read again in every buildAdRequest call, so key-value pairs set before a load are included
     * in that load's request.
     */
    final SharedKeyValuePairsHolder keyValuePairsHolder;
    private final FullscreenAdDimensionMapper dimensionMapper;
    /**
     * Not final and package-visible; the same map instance is passed to the repository on every
     * loadAd call made through this loader.
     */
    Map<String, Object> objectsByKey = new HashMap<>();

    RewardedAdLoader(RewardedAdFactory adFactory, AdRepository adRepository,
                     RewardedErrorMapper errorMapper, SdkConfiguration sdkConfiguration,
                     SharedKeyValuePairsHolder keyValuePairsHolder,
                     FullscreenAdDimensionMapper dimensionMapper,
                     Application application, Logger logger) {
        this.adFactory = Objects.requireNonNull(adFactory);
        this.adRepository = Objects.requireNonNull(adRepository);
        this.errorMapper = Objects.requireNonNull(errorMapper);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
        this.keyValuePairsHolder = Objects.requireNonNull(keyValuePairsHolder);
        this.dimensionMapper = Objects.requireNonNull(dimensionMapper);
        this.application = Objects.requireNonNull(application);
        this.logger = Objects.requireNonNull(logger);
    }

    /**
     * Returns null instead of throwing when any step fails; loadAd turns that null into an
     * INVALID_REQUEST error for the listener.
     */
    private AdRequest buildAdRequest(String publisherId,
                                     String adSpaceId,
                                     String mediationNetworkName,
                                     String mediationNetworkSDKVersion,
                                     String mediationAdapterVersion,
                                     AdRequestParams adRequestParams) {
        // The catch spans the resource lookup, the dimension mapping and both builders, so an
        // exception from any of them ends in the log line and the null return.
        try {
            // The fullscreen dimension is read from a string resource and mapped to an ad
            // dimension; the format is always VIDEO and the size is the current display width and
            // height in dp.
            final String adDimensionString = application.getString(R.string.smaato_sdk_core_fullscreen_dimension);
            final AdSettings adSettings = new AdSettings.Builder()
                    .setPublisherId(publisherId)
                    .setAdSpaceId(adSpaceId)
                    .setAdFormat(AdFormat.VIDEO)
                    .setAdDimension(dimensionMapper.getDimension(adDimensionString))
                    .setWidth(UIUtils.getDisplayWidthInDp())
                    .setHeight(UIUtils.getDisplayHeightInDp())
                    .setMediationNetworkName(mediationNetworkName)
                    .setMediationNetworkSDKVersion(mediationNetworkSDKVersion)
                    .setMediationAdapterVersion(mediationAdapterVersion)
                    .build();
            return new AdRequest.Builder()
                    .setAdSettings(adSettings)
                    .setUserInfo(sdkConfiguration.getUserInfo())
                    .setKeyValuePairs(keyValuePairsHolder.getKeyValuePairs())
                    .setUbUniqueId(adRequestParams == null ? null : adRequestParams.getUBUniqueId())
                    .build();
        } catch (Exception e) {
            logger.error(LogDomain.REWARDED, "Failed to proceed with RewardedInterstitial::loadAd. %s", e.getMessage());
        }
        return null;
    }

    final void loadAd(String publisherId,
                String adSpaceId,
                EventListener eventListener,
                String mediationNetworkName,
                String mediationNetworkSDKVersion,
                String mediationAdapterVersion,
                AdRequestParams adRequestParams) {
        // Checked before the request is built because every outcome, including a build failure, is
        // reported to this listener; with no listener only a log line is written.
        if (eventListener == null) {
            logger.error(LogDomain.REWARDED, "Failed to proceed with RewardedInterstitial::loadAd. Missing required parameter: %s", "eventListener");
            return;
        }

        final AdRequest adRequest = buildAdRequest(publisherId, adSpaceId, mediationNetworkName, mediationNetworkSDKVersion, mediationAdapterVersion, adRequestParams);
        if (adRequest == null) {
            // A failed build still reaches the listener, as INVALID_REQUEST carrying the given
            // ids, and the repository is never called.
            Threads.runOnUi(new EventNotifyTask(eventListener, publisherId, adSpaceId));
            return;
        }

        final AdTypeStrategy adTypeStrategy = new RewardedAdTypeStrategy(publisherId, adSpaceId);
        // Only a weak reference is captured by the repository listener, so the caller's listener
        // can be garbage-collected while a load is in flight; get() then yields null, which goes
        // to onNotNull rather than being dereferenced here.
        final WeakReference<EventListener> listenerRef = new WeakReference<>(eventListener);

        final AdRepository.Listener repoListener = new AdRepository.Listener() {
           @Override
           public final void onAdLoadError(AdTypeStrategy typeStrategy, AdLoaderException exception) {
               final EventListener listener = listenerRef.get();
               // The repository's error type is mapped to a rewarded error later, on the UI
               // thread, by ListenerDispatchTask.
               Objects.onNotNull(listener, l -> Threads.runOnUi(new ListenerDispatchTask(l, exception, publisherId, adSpaceId)));
           }

           @Override
           public final void onAdLoadSuccess(AdTypeStrategy typeStrategy, AdPresenter presenter) {
               // Plain rewarded presenters are wrapped by PresenterListenerTask and CSM presenters
               // go through the factory in PresenterNotifyTask.
               if (presenter instanceof RewardedAdPresenter) {
                   final EventListener listener = listenerRef.get();
                   Objects.onNotNull(listener, l -> Threads.runOnUi(new PresenterListenerTask(l, (RewardedAdPresenter) presenter)));
               } else if (presenter instanceof RewardedCsmAdPresenter) {
                   final EventListener listener = listenerRef.get();
                   Objects.onNotNull(listener, (l) -> Threads.runOnUi(new PresenterNotifyTask(l, (RewardedCsmAdPresenter) presenter)));
               } else {
                   // Any other presenter type goes through the same error path as a repository
                   // failure, so the listener receives the INVALID_RESPONSE error mapped through
                   // errorMapper.
                   onAdLoadError(typeStrategy, new AdLoaderException(AdLoader.Error.INVALID_RESPONSE, new Exception("Bad response type for Rewarded Interstitial")));
               }
           }
        };

        // Results come back only through repoListener; this loader keeps no reference to the
        // request or the strategy after the call.
        adRepository.loadAd(adTypeStrategy, adRequest, repoListener, objectsByKey);
    }

    /**
     * Failure runnable that carries the ids so the reported error names the publisher and ad space
     * that failed.
     */
    private final class ListenerDispatchTask implements Runnable {

        private final EventListener listener;
        private final AdLoaderException exception;
        private final String publisherId;
        private final String adSpaceId;

        public ListenerDispatchTask(EventListener listener, AdLoaderException exception, String publisherId, String adSpaceId) {
            this.listener = listener;
            this.exception = exception;
            this.publisherId = publisherId;
            this.adSpaceId = adSpaceId;
        }

        @Override
        public void run() {
            // errorMapper translates the AdLoader error type into a RewardedError before it is
            // wrapped in a request error.
            listener.onAdFailedToLoad(
                    new RewardedRequestError(
                            RewardedAdLoader.this.errorMapper.map(exception.getErrorType()), publisherId, adSpaceId));
        }
    }

    /**
     * Success runnable for a RewardedAdPresenter, which it wraps in a RewardedInterstitialAdImpl
     * before passing it to onAdLoaded.
     */
    private final class PresenterListenerTask implements Runnable {
        private final EventListener listener;
        private final RewardedAdPresenter presenter;

        public PresenterListenerTask(EventListener listener, RewardedAdPresenter presenter) {
            this.listener = listener;
            this.presenter = presenter;
        }

        @Override
        public void run() {
            // The listener is both notified here and handed into the ad object, and the ad gets a
            // fresh UI handler plus the factory's activity launcher and ad id supplier.
            listener.onAdLoaded(
                    new RewardedInterstitialAdImpl(
                            RewardedAdLoader.this.application,
                            Threads.newUiHandler(),
                            RewardedAdLoader.this.logger,
                            presenter,
                            listener,
                                    RewardedAdLoader.this.adFactory.launchRewardedActivity,
                                    RewardedAdLoader.this.adFactory.adIdSupplier));
        }
    }

    /**
     * Success runnable for a CSM presenter, which it turns into an ad object through the factory
     * instead of building one itself.
     */
    private final class PresenterNotifyTask implements Runnable {
        private final EventListener listener;
        private final RewardedCsmAdPresenter presenter;

        public PresenterNotifyTask(EventListener listener, RewardedCsmAdPresenter presenter) {
            this.listener = listener;
            this.presenter = presenter;
        }

        @Override
        public void run() {
            listener.onAdLoaded(RewardedAdLoader.this.adFactory.createCsmAd(Threads.newUiHandler(), RewardedAdLoader.this.logger, presenter, listener));
        }
    }

    /**
     * Failure runnable used only when buildAdRequest returned null, so its error is always
     * INVALID_REQUEST with no mapping step.
     */
    private final class EventNotifyTask implements Runnable {
        private final EventListener listener;
        private final String publisherId;
        private final String adSpaceId;

        public EventNotifyTask(EventListener listener, String publisherId, String adSpaceId) {
            this.listener = listener;
            this.publisherId = publisherId;
            this.adSpaceId = adSpaceId;
        }

        @Override
        public void run() {
            listener.onAdFailedToLoad(
                    new RewardedRequestError(RewardedError.INVALID_REQUEST, publisherId, adSpaceId));
        }
    }
}
