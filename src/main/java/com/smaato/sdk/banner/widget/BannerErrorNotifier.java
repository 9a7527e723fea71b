/*
 * Consumer that pairs one fixed BannerError with each BannerView it receives and hands both to the
 * static BannerViewLoader.notifyError.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerErrorNotifier implements Consumer {

    public final BannerError error;

    public BannerErrorNotifier(BannerError error) {
        this.error = error;
    }

    @Override
    public final void accept(Object input) {
        BannerViewLoader.notifyError(error, (BannerView) input);
    }
}
