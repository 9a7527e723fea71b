/*
 * Stand-in for the Chartboost ad SDK's StateController (com.chartboost.sdk.impl), an ad service that is not rebuilt here: keeps an ad client's state; no ad is ever loaded, so a change needs no work.
 */
package com.chartboost.sdk.impl;

public class StateController {
    public static void handleStateChanged(StateController controller, ClientState state, boolean entering,
            int nextState, int exitingState) {
    }
}
