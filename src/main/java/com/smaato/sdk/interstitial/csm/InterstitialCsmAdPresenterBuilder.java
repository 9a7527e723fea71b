/*
 * Builds interstitial CSM presenters by setting up the shared core builder with an
 * interstitial-specific presenter factory. The constructor wraps the network events and logger in
 * a NetworkPresenterFunction, which picks the matching network event for each interactor.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

final class InterstitialCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<InterstitialCsmAdPresenter> {

    InterstitialCsmAdPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> csmAdInteractorFunction,
                                      Iterable<SMAInterstitialNetworkEvent> networkEvents,
                                      CsmAdResponseParser csmAdResponseParser,
                                      Logger logger) {
        // The superclass takes the logger first, then the parser, the interactor function and the
        // presenter function, which is a different order from this constructor's own parameters.
        super(logger,
                csmAdResponseParser,
                csmAdInteractorFunction,
                new NetworkPresenterFunction(networkEvents, logger));
    }
}
