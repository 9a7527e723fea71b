/*
 * Stand-in for the Chartboost ad SDK's StateListener (com.chartboost.sdk.impl), an ad service that is not rebuilt here: told about state changes of an ad request.
 */
package com.chartboost.sdk.impl;

public interface StateListener {
    void onStateChanged(boolean entering, int nextState, int exitingState);
}
