/*
 * Turns an ad request into a Flow of AdPresenter. loadAd first checks GDPR consent for loading
 * ads. It then builds a UbId from the ad space id and the request's UB unique id. With an id, the
 * flow reads markup from UbCache through CachedAdAction and loadCachedAd; without one, NewAdAction
 * and loadNewAd start a load that AdLoadersRegistry limits per strategy unique key. Both paths
 * finish through AdLoaderListener, which unregisters the loader and forwards the result to the
 * flow's emitter.
 */
package com.smaato.sdk.core.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.gdpr.PiiParam;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Schedulers;

import java.util.Map;

final class DefaultAdRepository implements AdRepository {

    private final Schedulers schedulers;
    private final Logger logger;
    private final UbCache cache;
    /**
     * Tracks in-flight loaders per strategy unique key; loadNewAd checks its remaining capacity,
     * and AdLoaderListener removes each loader when it finishes.
     */
    private final AdLoadersRegistry registry;
    /**
     * May be null, so every report goes through Objects.onNotNull rather than a direct call.
     */
    @Nullable
    private final UbErrorReporting errorReporting;
    /**
     * Asked for a loader on every cached or new load.
     */
    private Supplier<AdLoader> loaderSupplier;
    private final SomaGdprDataSource gdprDataSource;
    private final ExpirationTimestampFactory expirationTimestampFactory;

    DefaultAdRepository(@NonNull Logger logger,
                        @NonNull UbCache cache,
                        @NonNull AdLoadersRegistry registry,
                        @NonNull Supplier<AdLoader> loaderSupplier,
                        @NonNull Schedulers schedulers,
                        @NonNull SomaGdprDataSource gdprDataSource,
                        @NonNull SomaLgpdDataSource lgpdDataSource,
                        @Nullable UbErrorReporting errorReporting,
                        @NonNull ExpirationTimestampFactory expirationTimestampFactory) {
        this.logger = Objects.requireNonNull(logger);
        this.cache = Objects.requireNonNull(cache);
        this.registry = Objects.requireNonNull(registry);
        this.loaderSupplier = Objects.requireNonNull(loaderSupplier);
        this.schedulers = Objects.requireNonNull(schedulers);
        this.gdprDataSource = Objects.requireNonNull(gdprDataSource);
        // The LGPD source is checked for null but not kept.
        Objects.requireNonNull(lgpdDataSource);
        this.errorReporting = errorReporting;
        this.expirationTimestampFactory = expirationTimestampFactory;
    }

    /**
     * Looks up markup by UbId, rebuilds an ApiAdResponse from it and has a loader build the
     * presenter, which reaches the emitter through AdLoaderListener. A missing or expired entry is
     * reported when a reporter exists and is then thrown as AdLoaderException.
     */
    public void loadCachedAd(UbId ubId, AdRequest adRequest, AdTypeStrategy strategy, Emitter<? super AdPresenter> emitter) throws Throwable {
        final AdMarkup adMarkup = cache.get(ubId);
        if (adMarkup != null) {
            final ApiAdResponse.Builder builder = ApiAdResponse.builder();
            final AdFormat adFormat;
            // Maps the cache's format names to AdFormat. Any other string must exactly match an
            // AdFormat constant name, e.g. "VIDEO"; otherwise valueOf throws
            // IllegalArgumentException.
            switch (adMarkup.adFormat()) {
                case "Img":
                    adFormat = AdFormat.STATIC_IMAGE;
                    break;
                case "Video":
                    adFormat = AdFormat.VIDEO;
                    break;
                case "Richmedia":
                    adFormat = AdFormat.RICH_MEDIA;
                    break;
                case "Native":
                    adFormat = AdFormat.NATIVE;
                    break;
                default:
                    adFormat = AdFormat.valueOf(adMarkup.adFormat());
                    break;

            }
            final ApiAdResponse adResponse = builder
                    .adFormat(adFormat)
                    .body(adMarkup.markup().getBytes())
                    .expiration(this.expirationTimestampFactory.createExpirationTimestampFor(adMarkup.expiresAt(), null))
                    .sessionId(adMarkup.sessionId())
                    .build();
            // Checked before any loader is obtained, so an expired entry never reaches
            // buildAdPresenter; unlike the cache-miss report, this one includes format, creative
            // and session ids.
            if (adResponse.getExpiration().isExpired()) {
                final AdLoaderException loaderException = new AdLoaderException(AdLoader.Error.TTL_EXPIRED,
                        new CachedAdNotFoundException("Cached UB Ad Response has been already expired."));
                final UbErrorReporting.Param param = UbErrorReporting.Param.builder()
                        .setAdSpaceId(adRequest.getAdSettings().getAdSpaceId())
                        .setPublisherId(adRequest.getAdSettings().getPublisherId())
                        .setAdFormat(adResponse.getAdFormat())
                        .setCreativeId(adResponse.getCreativeId())
                        .setSessionId(adResponse.getSessionId())
                        .build();
                Objects.onNotNull(errorReporting, errorReporter -> errorReporter.report(loaderException.getErrorType(), param));
                throw loaderException;
            }
            // Nothing is registered here, unlike in loadNewAd, so cached loads skip the capacity
            // check; the listener still calls unregister when the loader finishes.
            final AdLoader loader = loaderSupplier.get();
            loader.setListener(new AdLoaderListener(emitter, registry, strategy));
            loader.buildAdPresenter(strategy, adRequest, adResponse);
        } else {
            // A cache miss is reported as NO_AD with only the ad space and publisher ids, then
            // thrown.
            final AdLoaderException loaderException = new AdLoaderException(
                    AdLoader.Error.NO_AD, new CachedAdNotFoundException("Cached Ad Response is not found."));
            final UbErrorReporting.Param param = UbErrorReporting.Param.builder()
                    .setAdSpaceId(adRequest.getAdSettings().getAdSpaceId())
                    .setPublisherId(adRequest.getAdSettings().getPublisherId())
                    .build();
            Objects.onNotNull(errorReporting, errorReporter -> errorReporter.report(loaderException.getErrorType(), param));
            throw loaderException;
        }
    }

    /**
     * Starts a network load only while the registry has capacity for this strategy's unique key.
     * With remaining capacity 0, it logs and completes the flow without emitting anything, so the
     * caller gets no error.
     */
    public void loadNewAd(AdTypeStrategy adTypeStrategy, Map<String, Object> ubExtras, AdRequest adRequest, Emitter<? super AdPresenter> emitter) throws Throwable {
        final String uniqueKey = adTypeStrategy.getUniqueKey();
        if (registry.remainingCapacity(uniqueKey) > 0) {
            final AdLoader loader = loaderSupplier.get();
            loader.setListener(new AdLoaderListener(emitter, registry, adTypeStrategy));
            loader.setObjectExtras(ubExtras);
            // Registered before requestAd, so a callback made during requestAd finds the entry to
            // unregister, and later calls see the reduced capacity.
            registry.register(uniqueKey, loader);
            loader.requestAd(adRequest, adTypeStrategy);
        } else {
            logger.info(LogDomain.CORE, "Ad loading request for provided publisherId and adSpaceId was already in progress");
            emitter.onComplete();
        }
    }

    /**
     * Runs through ErrorLogAction for each error on the flow and logs only the message, which may
     * be null.
     */
    public void logError(Throwable t) throws Throwable {
        logger.error(LogDomain.CORE, t.getMessage());
    }

    /**
     * Returns an error flow with NO_AD when consent for PiiParam.LOAD_ADS is missing. Otherwise it
     * chooses the cached or the new-load path depending on whether UbId.create yields an id.
     */
    @NonNull
    @Override
    public final Flow<AdPresenter> loadAd(@NonNull AdTypeStrategy adTypeStrategy,
                                          @NonNull AdRequest adRequest,
                                          @NonNull Map<String, Object> ubExtras) {
        Objects.requireNonNull(adRequest);
        Objects.requireNonNull(adTypeStrategy);
        if (!gdprDataSource.getSomaGdprData().isUsageAllowedFor(PiiParam.LOAD_ADS)) {
            return Flow.error(new AdLoaderException(AdLoader.Error.NO_AD,
                    new RuntimeException("GDPR permissions do not allow ad loading!")));
        }
        final UbId ubId = UbId.create(adRequest.getAdSettings().getAdSpaceId(), adRequest.getUbUniqueId());
        final Flow<AdPresenter> flow;
        // A null UbId selects the new-load path, so ubExtras is used only there.
        if (ubId != null) {
            flow = Flow.create(new CachedAdAction(this, ubId, adRequest, adTypeStrategy));
        } else {
            flow = Flow.create(new NewAdAction(this, adTypeStrategy, ubExtras, adRequest));
        }
        // Errors from either path are logged through logError; subscription work moves to the io
        // scheduler and results are observed on the main scheduler.
        return flow
                .doOnError(new ErrorLogAction(this))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main());
    }

    /**
     * Callback variant: subscribes right away, sending the presenter to listener.onAdLoadSuccess
     * and errors to a LoadFailureAction built from the same listener and strategy.
     */
    @Override
    public final void loadAd(@NonNull AdTypeStrategy adTypeStrategy,
                             @NonNull AdRequest adRequest,
                             @NonNull Listener listener,
                             @NonNull Map<String, Object> ubExtras) {
        Objects.requireNonNull(listener);
        loadAd(adTypeStrategy, adRequest, ubExtras)
                .subscribe(new AdLoadSuccessAction(listener,adTypeStrategy), new LoadFailureAction(listener,adTypeStrategy));
    }

    /**
     * Bridges one AdLoader's callbacks to one flow emitter; both outcomes first unregister the
     * loader under the strategy's unique key, which frees registry capacity.
     */
    static class AdLoaderListener implements AdLoader.Listener {

        private final Emitter<? super AdPresenter> emitter;
        private final AdLoadersRegistry registry;
        private final AdTypeStrategy strategy;

        AdLoaderListener(Emitter<? super AdPresenter> emitter, AdLoadersRegistry registry, AdTypeStrategy strategy) {
            this.emitter = emitter;
            this.registry = registry;
            this.strategy = strategy;
        }

        @Override
        public void onAdLoadError(AdLoader adLoader, AdLoaderException e) {
            registry.unregister(strategy.getUniqueKey(), adLoader);
            emitter.onError(e);
        }

        @Override
        public void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter) {
            registry.unregister(strategy.getUniqueKey(), adLoader);
            // Success emits exactly one presenter and then completes the flow.
            emitter.onNext(adPresenter);
            emitter.onComplete();
        }
    }

    /**
     * Cause attached to the AdLoaderException thrown for missing or expired cache entries.
     */
    static final class CachedAdNotFoundException extends Exception {

        CachedAdNotFoundException(String message) {
            super(message);
        }
    }
}
