/*
 * Binds a StateController and a ClientState into a StateListener, forwarding each state change to
 * the static StateController.handleStateChanged.
 */
package com.chartboost.sdk.impl;

public final class StateChangeForwarder implements StateListener {

    public final StateController core;
    public final ClientState state;

    public StateChangeForwarder(StateController core, ClientState state) {
        this.core = core;
        this.state = state;
    }

    @Override
    public final void onStateChanged(boolean entering, int nextState, int exitingState) {
        // The two bound values go first, followed by the callback arguments in their original
        // order.
        StateController.handleStateChanged(core, state, entering, nextState, exitingState);
    }
}
