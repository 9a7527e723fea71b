/*
 * Binds a loader, an error and its API connector exception so the error report can be delivered
 * later. Each listener it accepts is passed, along with the stored error and exception, to the
 * loader's notifyError.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderErrorConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader loader;
    public final AdLoader.Error error;
    public final ApiConnectorException exception;

    public AdLoaderErrorConsumer(AdLoader loader, AdLoader.Error error, ApiConnectorException exception) {
        this.loader = loader;
        this.error = error;
        this.exception = exception;
    }

    @Override
    public final void accept(AdLoader.Listener it) {
        loader.notifyError(error, exception, it);
    }
}
