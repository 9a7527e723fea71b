/*
 * Stand-in for the Chartboost ad SDK's TrackingConfig (com.chartboost.sdk.Tracking), an ad service that is not rebuilt here: the settings of ad event tracking.
 */
package com.chartboost.sdk.Tracking;

public class TrackingConfig {
}
