/*
 * Flow action that casts its input to Throwable and forwards it to the held loader's handleError;
 * other input types throw ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Action1;

public final class ErrorHandler implements Action1 {

    public final BannerViewLoader loader;

    public ErrorHandler(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void invoke(Object input) throws Throwable {
        loader.handleError((Throwable) input);
    }
}
