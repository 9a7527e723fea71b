/*
 * Adapts BannerView.applyAutoReloadInterval to the Consumer interface. It pairs the interval
 * captured at construction with whatever BannerViewLoader is later passed to accept.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AutoReloadIntervalConsumer implements Consumer {

    public final AutoReloadInterval interval;

    public AutoReloadIntervalConsumer(AutoReloadInterval autoReloadInterval) {
        this.interval = autoReloadInterval;
    }

    @Override
    public final void accept(Object value) {
        BannerView.applyAutoReloadInterval(interval, (BannerViewLoader)value);
    }

}
