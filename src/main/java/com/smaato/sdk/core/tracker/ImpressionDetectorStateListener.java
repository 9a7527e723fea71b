/*
 * Adapts a generic state-machine listener to the impression detector, forwarding each state
 * transition and its metadata to the detector unchanged.
 */
package com.smaato.sdk.core.tracker;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class ImpressionDetectorStateListener implements StateMachine.Listener {

    @NonNull
    public final ImpressionDetector detector;

    public ImpressionDetectorStateListener(@NonNull ImpressionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata metadata) {
        // The casts assume the state machine only reports AdStateMachine.State values; any other
        // state type throws ClassCastException here.
        detector.onAdStateChanged((AdStateMachine.State) oldState, (AdStateMachine.State) newState, metadata);
    }
}
