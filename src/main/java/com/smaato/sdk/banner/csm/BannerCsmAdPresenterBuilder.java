/*
 * Builds banner CSM presenters by configuring the shared CSM builder base with a logger, a
 * response parser, an interactor creator and an InteractorTrackerFunction. That function is given
 * the network events, visibility tracker creator and logger. The static helpers take an
 * interactor, find the network event whose name matches the ad's network, and wrap both in a
 * BannerCsmAdPresenterImpl.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    BannerCsmAdPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> csmAdCreator,
                                VisibilityTrackerCreator visibilityTrackerCreator,
                                Iterable<SMABannerNetworkEvent> networkEvents,
                                CsmAdResponseParser csmAdResponseParser,
                                Logger logger) {
        super(logger,
                csmAdResponseParser,
                csmAdCreator,
                new InteractorTrackerFunction(
                        networkEvents,
                        visibilityTrackerCreator,
                        logger
                )
        );
    }

    /**
     * The comparison ignores case, so an event named "foo" matches an ad network named "Foo".
     */
    static boolean matchesNetworkName(String networkName, SMABannerNetworkEvent networkEvent) {
        return networkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }

    // Custom CSM networks are matched by class name, all others by network name.
    static BannerCsmAdPresenter createBannerCsmAdPresenter(Iterable networkEvents,
                                                           VisibilityTrackerCreator visibilityTrackerCreator,
                                                           Logger logger,
                                                           CsmAdInteractor csmAdInteractor) {
        String networkName = csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork()
                ? csmAdInteractor.getAdObject().getNetwork().getClassName()
                : csmAdInteractor.getAdObject().getNetwork().getName();
        // filterFirst takes the first event the name matcher accepts; the cast requires each
        // matched element to be a SMABannerNetworkEvent.
        SMABannerNetworkEvent networkEvent = (SMABannerNetworkEvent) Iterables.filterFirst(networkEvents,
                new NetworkNameMatcher(networkName));
        return new BannerCsmAdPresenterImpl(csmAdInteractor, visibilityTrackerCreator, logger, networkEvent);
    }

}
