/*
 * Defines the native ad lifecycle as a StateMachine, where each event maps to a fixed Flow of
 * target states. downEvent keeps whichever of the current and forced states comes later in the
 * enum declaration order. create() builds a new machine that starts in CREATED. getInstance()
 * returns one shared machine whose initial and default state are both DELETED.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.flow.Flow;

class NativeAdStateMachine extends StateMachine<NativeAd.NativeAdEvent, NativeAd.NativeAdState> {

    // Shared machine whose initial and default state is DELETED
    private static final NativeAdStateMachine DELETED_INSTANCE = new NativeAdStateMachine() {
        @Override
        public NativeAd.NativeAdState initialState() {
            return NativeAd.NativeAdState.DELETED;
        }

        @Override
        protected NativeAd.NativeAdState downEvent(NativeAd.NativeAdState currentState, NativeAd.NativeAdState forcedState) {
            return max(currentState, forcedState);
        }

        @Override
        protected Flow<NativeAd.NativeAdState> mapEventToState(NativeAd.NativeAdEvent event) {
            // The shared machine uses the same event-to-states mapping as machines from create().
            return statesForEvent(event);
        }

        @Override
        public NativeAd.NativeAdState defaultState() {
            return NativeAd.NativeAdState.DELETED;
        }
    };

    private NativeAdStateMachine() {
        // Passes the number of NativeAdState constants to the base StateMachine.
        super(NativeAd.NativeAdState.values().length);
    }

    static NativeAdStateMachine getInstance() {
        return DELETED_INSTANCE;
    }

    protected static Flow<NativeAd.NativeAdState> statesForEvent(@NonNull NativeAd.NativeAdEvent event) {
        // Checks for null explicitly and throws NullPointerException with a message, instead of
        // failing later inside the switch.
        if (event == null) {
            throw new NullPointerException("'event' specified as non-null is null");
        }
        switch (event) {
            case LOAD:
                return Flow.just(NativeAd.NativeAdState.LOADED);
            case ADD_IN_VIEW:
                // The states are emitted in order, so ADD_IN_VIEW lists LOADED before PRESENTED.
                return Flow.just(NativeAd.NativeAdState.LOADED, NativeAd.NativeAdState.PRESENTED);
            case IMPRESSION:
                return Flow.just(NativeAd.NativeAdState.PRESENTED, NativeAd.NativeAdState.IMPRESSED);
            case CLICK:
                // A CLICK lists four states, from PRESENTED through COMPLETED.
                return Flow.just(NativeAd.NativeAdState.PRESENTED, NativeAd.NativeAdState.IMPRESSED, NativeAd.NativeAdState.CLICKED, NativeAd.NativeAdState.COMPLETED);
            case EXPIRE:
                return Flow.just(NativeAd.NativeAdState.EXPIRED, NativeAd.NativeAdState.DELETED);
            default:
                // Any event not matched above maps to DELETED.
                return Flow.just(NativeAd.NativeAdState.DELETED);
        }
    }

    static NativeAdStateMachine create() {
        return new NativeAdStateMachine();
    }

    // Returns whichever of the two states comes later in the lifecycle
    protected static NativeAd.NativeAdState max(@NonNull NativeAd.NativeAdState lhs, @NonNull NativeAd.NativeAdState rhs) {
        if (lhs == null) {
            throw new NullPointerException("'prev' specified as non-null is null");
        }
        if (rhs == null) {
            throw new NullPointerException("'next' specified as non-null is null");
        }
        // Uses the enum declaration order through compareTo; when both states are equal, lhs is
        // returned.
        return rhs.compareTo(lhs) > 0
                ? rhs
                : lhs;
    }

    @Override
    protected NativeAd.NativeAdState downEvent(NativeAd.NativeAdState currentState, NativeAd.NativeAdState forcedState) {
        // Resolves a forced state against the current one by keeping the later of the two.
        return max(currentState, forcedState);
    }

    @Override
    protected Flow<NativeAd.NativeAdState> mapEventToState(NativeAd.NativeAdEvent event) {
        return statesForEvent(event);
    }

    @Override
    public NativeAd.NativeAdState initialState() {
        // A machine from create() starts in CREATED, which defaultState returns; DELETED_INSTANCE
        // overrides both methods to return DELETED instead.
        return defaultState();
    }

    public NativeAd.NativeAdState defaultState() {
        return NativeAd.NativeAdState.CREATED;
    }
}
