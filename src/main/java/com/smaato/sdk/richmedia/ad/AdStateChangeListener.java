/*
 * Adapts a generic state machine listener to the banner rich media controller: every state change
 * goes to the controller's handleStateChange, together with the viewability tracker, interactor
 * and logger captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class AdStateChangeListener implements StateMachine.Listener {
    public final BannerRichMediaController owner;

    public final WebViewViewabilityTracker tracker;

    public final RichMediaAdInteractor interactor;

    public final Logger logger;

    public AdStateChangeListener(BannerRichMediaController owner, WebViewViewabilityTracker tracker, RichMediaAdInteractor interactor, Logger logger) {
        this.owner = owner;
        this.tracker = tracker;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object fromState, Object toState, Metadata metadata) {
        // The states arrive untyped, so they are cast to AdStateMachine.State; a machine that
        // emits any other state type would throw ClassCastException here.
        owner.handleStateChange(tracker, interactor, logger, (AdStateMachine.State) fromState, (AdStateMachine.State) toState, metadata);
    }
}
