/*
 * Captures the ad settings, user info, key-value pairs and request params at construction and,
 * when called, passes all four unchanged to the static BannerViewLoader.buildAdRequest, returning
 * its result as a plain Object; any exception thrown by that call propagates out of call().
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.repository.AdRequestParams;

import java.util.concurrent.Callable;

public final class AdRequestCallable implements Callable {

    public final AdSettings settings;
    public final UserInfo info;
    public final KeyValuePairs pairs;
    public final AdRequestParams params;

    public AdRequestCallable(
            AdSettings settings,
            UserInfo info,
            KeyValuePairs pairs,
            AdRequestParams params) {
        this.settings = settings;
        this.info = info;
        this.pairs = pairs;
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        return BannerViewLoader.buildAdRequest(settings, info, pairs, params);
    }
}
