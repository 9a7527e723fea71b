/*
 * Listens to an ad state machine for an interstitial and passes each transition to the
 * interstitial presenter, together with the interactor and logger stored when the listener was
 * built. Old state, new state and event metadata reach the presenter unchanged.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class ImageAdStateListener implements StateMachine.Listener<AdStateMachine.State, AdStateMachine.Event> {

    public final ImageInterstitialPresenter presenter;
    public final ImageAdInteractor interactor;
    public final Logger logger;

    public ImageAdStateListener(ImageInterstitialPresenter presenter, ImageAdInteractor interactor, Logger logger) {
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(AdStateMachine.State oldState, AdStateMachine.State newState, Metadata eventData) {
        // The interactor and logger come first because the presenter method takes them as leading
        // arguments.
        presenter.onStateChanged(interactor, logger, oldState, newState, eventData);
    }
}
