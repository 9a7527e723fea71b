/*
 * Turns a CsmAdInteractor into a RewardedCsmAdPresenterImpl that shares this function's logger and
 * is given the network events chosen by Iterables.filterFirst with a NetworkNamePredicate. The
 * match key comes from the ad object's network: its class name for custom networks, and its name
 * otherwise. Both fields are set once at construction and reused for every interactor.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

public final class InteractorPresenterFunction implements Function<CsmAdInteractor, RewardedCsmAdPresenter> {

    public final Iterable<SMARewardedNetworkEvent> networkEvents;
    public final Logger logger;

    public InteractorPresenterFunction(Iterable<SMARewardedNetworkEvent> networkEvents, Logger logger) {
        this.networkEvents = networkEvents;
        this.logger = logger;
    }

    @Override
    public RewardedCsmAdPresenter apply(CsmAdInteractor csmAdInteractor) {

        // custom networks are matched by their class name, others by their network name
        final String networkName = csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork() ?
                csmAdInteractor.getAdObject().getNetwork().getClassName() :
                csmAdInteractor.getAdObject().getNetwork().getName();
        // Example: a custom network whose class name is a.b.Foo is compared case-insensitively, so
        // an event reporting A.B.FOO qualifies.
        return new RewardedCsmAdPresenterImpl(csmAdInteractor, logger, Iterables.filterFirst(networkEvents, new NetworkNamePredicate(networkName)));
    }
}
