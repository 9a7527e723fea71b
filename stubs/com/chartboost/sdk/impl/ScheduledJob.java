/*
 * Stand-in for the Chartboost ad SDK's ScheduledJob (com.chartboost.sdk.impl), an ad service that is not rebuilt here: a job the SDK schedules; with no ad service it has no work.
 */
package com.chartboost.sdk.impl;

public class ScheduledJob {
    public void runJob() {
    }
}
