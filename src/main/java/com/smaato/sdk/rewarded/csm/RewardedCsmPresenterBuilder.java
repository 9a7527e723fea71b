/*
 * Specializes CsmAdPresenterBuilderImpl for rewarded ads by supplying an
 * InteractorPresenterFunction that wraps each interactor in a presenter given name-matched network
 * events.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

final class RewardedCsmPresenterBuilder extends CsmAdPresenterBuilderImpl<RewardedCsmAdPresenter> {

    RewardedCsmPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> inverseDependency,
                                Iterable<SMARewardedNetworkEvent> networkEvents,
                                CsmAdResponseParser adResponseParser,
                                Logger logger) {

        // The super call takes the logger and parser first, in a different order from this
        // constructor's parameters.
        super(logger, adResponseParser, inverseDependency, new InteractorPresenterFunction(networkEvents, logger));
    }
}
