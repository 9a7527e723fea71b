/*
 * Pairs the AdLoadRequest captured at construction with each AdSettings value it receives. Both
 * are passed to the captured BannerViewLoader's applySettings, and a value that is not AdSettings
 * fails the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.flow.Action1;

public final class BannerViewLoaderSettingsAction implements Action1 {

    public final BannerViewLoader loader;

    public final BannerViewLoader.AdLoadRequest request;

    public BannerViewLoaderSettingsAction(BannerViewLoader loader, BannerViewLoader.AdLoadRequest request) {

        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void invoke(Object value) throws Throwable {
        loader.applySettings(request, (AdSettings)value);
    }

}
