/*
 * Holds a load error and a reporting parameter, then passes both, together with the accepted
 * UbErrorReporting, to DefaultAdRepository.reportLoadError.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ErrorReportingConsumer implements Consumer {

    public final AdLoaderException error;
    public final UbErrorReporting.Param param;

    public ErrorReportingConsumer(AdLoaderException error, UbErrorReporting.Param param) {
        this.error = error;
        this.param = param;
    }

    @Override
    public final void accept(Object o) {
        // An argument that is not a UbErrorReporting fails here with a ClassCastException.
        DefaultAdRepository.reportLoadError(error, param, (UbErrorReporting) o);
    }
}
