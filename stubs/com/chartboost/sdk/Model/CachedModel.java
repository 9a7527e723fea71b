/*
 * Stand-in for the Chartboost ad SDK's CachedModel (com.chartboost.sdk.Model), an ad service that is not rebuilt here: a cached ad; this build caches none.
 */
package com.chartboost.sdk.Model;

public class CachedModel {
}
