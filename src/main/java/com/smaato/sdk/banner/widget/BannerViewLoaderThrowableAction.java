/*
 * Forwards each received Throwable to the captured BannerViewLoader's handleThrowable. This route
 * is separate from the handleError path used by BannerViewLoaderErrorAction.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Action1;

public final class BannerViewLoaderThrowableAction implements Action1 {

    public final BannerViewLoader loader;

    public BannerViewLoaderThrowableAction(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void invoke(Object value) throws Throwable {
        loader.handleThrowable((Throwable)value);
    }

}
