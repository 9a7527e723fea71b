/*
 * State-machine listener that routes each ad state transition to handleStateChange on the captured
 * controller, also passing along the interactor and logger it holds.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class RichMediaStateLoggingListener implements StateMachine.Listener<AdStateMachine.State> {

    public final RichMediaAdController controller;
    public final RichMediaAdInteractor interactor;
    public final Logger logger;

    public RichMediaStateLoggingListener(RichMediaAdController controller, RichMediaAdInteractor interactor, Logger logger) {
        this.controller = controller;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
        // Unlike RichMediaStateListener, this calls an instance method on the controller and
        // passes the interactor and logger alongside both states and the metadata.
        controller.handleStateChange(interactor, logger, oldState, newState, metadata);
    }
}
