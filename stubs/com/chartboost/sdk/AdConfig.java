/*
 * Stand-in for the Chartboost ad SDK's AdConfig (com.chartboost.sdk), an ad service that is not rebuilt here: settings of an ad request; this build sends none.
 */
package com.chartboost.sdk;

public class AdConfig {
}
