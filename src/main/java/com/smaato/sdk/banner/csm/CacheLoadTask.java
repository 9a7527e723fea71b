/*
 * Packages a deferred call to the presenter's loadCache as a Runnable. The context, headers map
 * and extras are captured at construction and passed in that order when run executes.
 */
package com.smaato.sdk.banner.csm;

import android.content.Context;

import java.util.Map;

public final class CacheLoadTask implements Runnable {
    public final Context context;
    public final Map<String, String> headersMap;
    public final Map<String, Object> extras;
    public final BannerCsmAdPresenterImpl presenter;

    /**
     * Both maps are held by reference, so changes made to them before run executes are seen by
     * loadCache.
     */
    public CacheLoadTask(BannerCsmAdPresenterImpl impl, Context context, Map<String, String> map, Map<String, Object> map2) {
        this.presenter = impl;
        this.context = context;
        this.headersMap = map;
        this.extras = map2;
    }

    @Override
    public void run() {
        presenter.loadCache(context, headersMap, extras);
    }
}
