/*
 * Routes each Throwable it receives to the captured BannerViewLoader's handleError. A value that
 * is not a Throwable fails the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Action1;

public final class BannerViewLoaderErrorAction implements Action1 {

    public final BannerViewLoader loader;

    public BannerViewLoaderErrorAction(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void invoke(Object value) throws Throwable {
        loader.handleError((Throwable)value);
    }

}
