/*
 * Holds an action, an error and a presenter builder exception. No loader is stored, so each
 * accepted listener goes with the error and exception to the action's handle method.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderErrorPresenterConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader.Action action;
    public final AdLoader.Error error;
    public final AdPresenterBuilderException exception;

    public AdLoaderErrorPresenterConsumer(AdLoader.Action action, AdLoader.Error error, AdPresenterBuilderException exception) {
        this.action = action;
        this.error = error;
        this.exception = exception;
    }

    @Override
    public final void accept(AdLoader.Listener it) {
        action.handle(error, exception, it);
    }
}
