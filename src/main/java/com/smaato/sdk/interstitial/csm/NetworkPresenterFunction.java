/*
 * Turns a CSM ad interactor into an interstitial presenter by finding the network event that
 * serves the ad's network. That event, the interactor and the logger are then handed to a new
 * InterstitialCsmAdPresenterImpl.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

public final class NetworkPresenterFunction implements Function<CsmAdInteractor, InterstitialCsmAdPresenter> {

    public final Iterable<SMAInterstitialNetworkEvent> networkEvents;
    public final Logger logger;

    public NetworkPresenterFunction(Iterable<SMAInterstitialNetworkEvent> networkEvents, Logger logger) {
        this.networkEvents = networkEvents;
        this.logger = logger;
    }

    @Override
    public final InterstitialCsmAdPresenter apply(CsmAdInteractor csmAdInteractor) {
        // The lookup key is the network's class name for a custom CSM network and its plain name
        // otherwise. getAdObject().getNetwork() is read again in each branch.
        final String networkName = csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork()
                ? csmAdInteractor.getAdObject().getNetwork().getClassName()
                : csmAdInteractor.getAdObject().getNetwork().getName();
        // Names are compared ignoring case by NetworkNamePredicate. If several events share a
        // name, the pick depends on Iterables.filterFirst and on the iteration order of
        // networkEvents.
        final SMAInterstitialNetworkEvent networkEvent = Iterables.filterFirst(
                this.networkEvents,
                new NetworkNamePredicate(networkName));
        return new InterstitialCsmAdPresenterImpl(csmAdInteractor, logger, networkEvent);
    }
}
