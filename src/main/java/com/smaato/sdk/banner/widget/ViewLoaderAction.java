/*
 * Flow action that, each time it is invoked, calls the loader's attachView with the BannerView
 * fixed at construction.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Action0;

public final class ViewLoaderAction implements Action0 {

    public final BannerViewLoader loader;
    public final BannerView view;

    public ViewLoaderAction(BannerViewLoader loader, BannerView view) {
        this.loader = loader;
        this.view = view;
    }

    @Override
    public final void invoke() throws Throwable {
        loader.attachView(view);
    }
}
