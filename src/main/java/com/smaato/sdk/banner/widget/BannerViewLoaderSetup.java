/*
 * Consumer that applies a fixed width, height and two offsets to a BannerViewLoader by passing
 * them to BannerView.StartInternals.access$5400, with the loader as the last argument.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderSetup implements Consumer<BannerViewLoader> {

    public final int widthDp;
    public final int heightDp;
    public final int offsetX;
    public final int offsetY;

    public BannerViewLoaderSetup(int widthDp, int heightDp, int offsetX, int offsetY) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void accept(BannerViewLoader bannerViewLoader) {
        // All four values are final, so each loader accepted gets the same ones.
        BannerView.StartInternals.access$5400(widthDp, heightDp, offsetX, offsetY, bannerViewLoader);
    }
}
