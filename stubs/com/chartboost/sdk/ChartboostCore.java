/*
 * Stand-in for the Chartboost ad SDK's ChartboostCore (com.chartboost.sdk), an ad service that is not rebuilt here: the SDK core. Its start-up does nothing, as no ad network is reached.
 */
package com.chartboost.sdk;

public class ChartboostCore {
    /** Start-up of the SDK (run by SdkInitTask): nothing to set up without an ad network. */
    public static void performInit(ChartboostCore core) {
    }
}
