/*
 * Holds a fixed enabled flag. Given a BannerViewLoader, accept forwards the flag and the loader to
 * BannerView.applyEnabled.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewBooleanConsumer implements Consumer {

    public final boolean enabled;

    public BannerViewBooleanConsumer(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public final void accept(Object value) {
        BannerView.applyEnabled(enabled, (BannerViewLoader)value);
    }

}
