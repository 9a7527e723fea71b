/*
 * Binds a loader, an error and a message text so the error can be reported later. Each accepted
 * listener is passed, with that error and message, to the loader's notifyErrorMessage.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderErrorListenerConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader loader;
    public final AdLoader.Error error;
    public final String message;

    public AdLoaderErrorListenerConsumer(AdLoader loader, AdLoader.Error error, String message) {
        this.loader = loader;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void accept(AdLoader.Listener it) {
        loader.notifyErrorMessage(error, message, it);
    }
}
