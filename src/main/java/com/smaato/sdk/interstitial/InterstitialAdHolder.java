/*
 * Starts interstitial ad loads. load checks the required arguments and hands every argument, with
 * isSplash set to false, to an AdLoadRunnable scheduled through Threads.runOnUi. performLoad
 * builds AdSettings from the arguments, the display size and a dimension resource. It then saves
 * the wrapped listener in the events cache under the strategy's unique key. Finally it asks the
 * repository to load with an AdRequest, an AdLoadCallback and the sharedObjects map, which is the
 * same instance on every call.
 */
package com.smaato.sdk.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

final class InterstitialAdHolder {

    private final AdRepository repository;
    private final Application application;
    private final SdkConfiguration configuration;
    private final FullscreenAdDimensionMapper dimensionMapper;

    /**
     * Package-visible, unlike the other collaborators; performLoad registers each listener here
     * before the repository load starts.
     */
    final InterstitialEventsCache cache;
    final SharedKeyValuePairsHolder keyValuePairsHolder;

    /**
     * The same map instance is passed to every repository.loadAd call from this holder; the field
     * is not final, so reassigning it would affect only later loads.
     */
    Map<String, Object> sharedObjects = new HashMap<>();

    InterstitialAdHolder(AdRepository repository,
                         InterstitialEventsCache cache,
                         Application application,
                         SdkConfiguration configuration,
                         SharedKeyValuePairsHolder keyValuePairsHolder,
                         FullscreenAdDimensionMapper dimensionMapper) {
        // Every collaborator goes through Objects.requireNonNull at construction, so performLoad
        // uses them without further checks.
        this.repository = Objects.requireNonNull(repository);
        this.cache = Objects.requireNonNull(cache);
        this.application = Objects.requireNonNull(application);
        this.configuration = Objects.requireNonNull(configuration);
        this.keyValuePairsHolder = Objects.requireNonNull(keyValuePairsHolder);
        this.dimensionMapper = Objects.requireNonNull(dimensionMapper);
    }

    final void load(String publisherId,
                    String adSpaceId,
                    EventListener listener,
                    AdFormat adFormat,
                    String mediationNetworkName,
                    String mediationNetworkSdkVersion,
                    String mediationAdapterVersion,
                    AdRequestParams adRequestParams) {
        // Only these four arguments are checked; the mediation strings and adRequestParams may be
        // null, and performLoad treats a null adRequestParams as no overrides and no UB id.
        Objects.requireNonNull(publisherId);
        Objects.requireNonNull(adSpaceId);
        Objects.requireNonNull(listener);
        Objects.requireNonNull(adFormat);

        // The work is handed to an AdLoadRunnable given this holder and every argument, with
        // isSplash fixed to false; results reach the caller only through listener.
        Threads.runOnUi(
                new AdLoadRunnable(this,
                        adRequestParams,
                        publisherId,
                        adSpaceId,
                        adFormat,
                        mediationNetworkName,
                        mediationNetworkSdkVersion,
                        mediationAdapterVersion,
                        listener,
                        false));
    }

    /**
     * Builds the request and starts the repository load; if AdSettings cannot be built, it reports
     * INVALID_REQUEST to the listener and returns before touching the cache or the repository.
     */
    public void performLoad(AdRequestParams adRequestParams,
                            String publisherId,
                            String adSpaceId,
                            AdFormat adFormat,
                            String mediationNetworkName,
                            String mediationNetworkSdkVersion,
                            String mediationAdapterVersion,
                            EventListener listener, boolean isSplash) {

        // The fullscreen dimension name comes from a string resource and is mapped by
        // dimensionMapper into the ad dimension set below.
        String askRetiveFullScreenFromRes = application.getString(R.string.smaato_sdk_core_fullscreen_dimension);
        // A null adRequestParams leaves both overrides null; for example, calling with no params
        // gives setVideoSkipInterval(null) and setDisplayAdCloseInterval(null).
        Integer requestOverrideSkipOffset = adRequestParams != null ? adRequestParams.getVideoSkipInterval() : null;
        Integer requestOverrideCloseInterval = adRequestParams != null ? adRequestParams.getDisplayAdCloseInterval() : null;
        final AdSettings adSettings;
        // Any exception thrown while building, including one from the display size or dimension
        // lookups inside the chain, is turned into an INVALID_REQUEST error that carries
        // publisherId and adSpaceId.
        try {
            adSettings = new AdSettings.Builder()
                    .setPublisherId(publisherId)
                    .setAdSpaceId(adSpaceId)
                    .setAdFormat(adFormat)
                    .setWidth(UIUtils.getDisplayWidthInDp())
                    .setHeight(UIUtils.getDisplayHeightInDp())
                    .setMediationNetworkName(mediationNetworkName)
                    .setMediationNetworkSDKVersion(mediationNetworkSdkVersion)
                    .setMediationAdapterVersion(mediationAdapterVersion)
                    .setAdDimension(dimensionMapper.getDimension(askRetiveFullScreenFromRes))
                    .setVideoSkipInterval(requestOverrideSkipOffset)
                    .setDisplayAdCloseInterval(requestOverrideCloseInterval)
                    .build();
        } catch (Exception e) {
            listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST, publisherId, adSpaceId));
            return;
        }

        // The same strategy instance supplies the cache key and is also passed to
        // repository.loadAd.
        CoreAdTypeStrategy adFormatStrategy = new InterstitialAdTypeStrategy(publisherId, adSpaceId);
        // The listener is wrapped and saved before loadAd is called, so it is already registered
        // under the key by the time the load starts; the second wrap argument is null here.
        cache.saveAd(
                Objects.requireNonNull(adFormatStrategy.getUniqueKey()),
                InterstitialEventsCache.ListenerWrapperFactory.wrap(
                        Objects.requireNonNull(listener),
                        null)
        );

        // The request combines the settings with the configuration's user info, the current shared
        // key-value pairs, the UB unique id from adRequestParams (null without params) and the
        // isSplash flag; AdLoadCallback receives this holder and the two ids.
        repository.loadAd(
                adFormatStrategy,
                new AdRequest.Builder()
                        .setAdSettings(adSettings)
                        .setUserInfo(configuration.getUserInfo())
                        .setKeyValuePairs(keyValuePairsHolder.getKeyValuePairs())
                        .setUbUniqueId(adRequestParams != null ? adRequestParams.getUBUniqueId() : null)
                        .setIsSplash(isSplash)
                        .build(),
                new AdLoadCallback(this,
                        publisherId,
                        adSpaceId),
                sharedObjects
        );
    }
}
