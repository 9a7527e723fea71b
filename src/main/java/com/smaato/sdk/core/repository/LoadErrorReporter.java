/*
 * Consumer that, given a UbErrorReporting, reports the stored exception's error type with the
 * stored parameters, doing the same as the lambdas loadCachedAd passes to Objects.onNotNull.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadErrorReporter implements Consumer {
    public final AdLoaderException error;
    public final UbErrorReporting.Param param;

    public LoadErrorReporter(final AdLoaderException error, final UbErrorReporting.Param param) {
        this.error = error;
        this.param = param;
    }

    @Override
    public final void accept(final Object o) {
        ((UbErrorReporting)o).report(this.error.getErrorType(), this.param);
    }
}
