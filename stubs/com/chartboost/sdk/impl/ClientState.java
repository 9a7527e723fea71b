/*
 * Stand-in for the Chartboost ad SDK's ClientState (com.chartboost.sdk.impl), an ad service that is not rebuilt here: the state of an ad client.
 */
package com.chartboost.sdk.impl;

public class ClientState {
}
