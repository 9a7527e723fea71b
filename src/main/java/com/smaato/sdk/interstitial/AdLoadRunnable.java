/*
 * Captures every argument of one InterstitialAdHolder.performLoad call so the load can be deferred
 * and run later as a Runnable, on whatever thread executes it. All values are fixed at
 * construction. Running the same object twice calls performLoad again with identical arguments,
 * including the same requestId.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.repository.AdRequestParams;

public final class AdLoadRunnable implements Runnable {
    public final InterstitialAdHolder loader;
    public final AdRequestParams requestParams;
    public final String sessionToken;
    public final String bundleId;
    public final AdFormat adFormat;
    public final String adSpaceType;
    public final String adSpaceId;
    public final String requestId;
    public final EventListener listener;
    public final boolean forceReload;

    /**
     * The arguments are kept in performLoad's order; keep both in step when changing either.
     */
    public AdLoadRunnable(InterstitialAdHolder loader, AdRequestParams requestParams, String bundleId, String sessionToken, final AdFormat adFormat, String adSpaceType, String adSpaceId,  String requestId, EventListener listener, boolean forceReload) {
        this.loader = loader;
        this.requestParams = requestParams;
        this.bundleId = bundleId;
        this.sessionToken = sessionToken;
        this.adFormat = adFormat;
        this.adSpaceType = adSpaceType;
        this.adSpaceId = adSpaceId;
        this.requestId = requestId;
        this.listener = listener;
        this.forceReload = forceReload;
    }

    @Override
    public final void run() {
        // Runs on the thread that calls run(), and any exception from performLoad propagates to
        // whoever executes this Runnable.
        loader.performLoad(requestParams, bundleId, sessionToken, adFormat, adSpaceType, adSpaceId, requestId, listener, forceReload);
    }
}
