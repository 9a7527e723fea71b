/*
 * Stand-in for the Chartboost ad SDK's RequestParams (com.chartboost.sdk.impl), an ad service that is not rebuilt here: parameters of an ad request.
 */
package com.chartboost.sdk.impl;

public class RequestParams {
}
