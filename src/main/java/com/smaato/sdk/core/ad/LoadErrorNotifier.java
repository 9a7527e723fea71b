/*
 * Consumer that hands each AdLoader.Listener it receives to the stored loader's notifyError, along
 * with the exception captured at construction.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadErrorNotifier implements Consumer {

    public final AdLoader loader;

    public final Exception exception;

    public LoadErrorNotifier(AdLoader adLoader, Exception exception) {
        this.loader = adLoader;
        this.exception = exception;
    }

    @Override
    public final void accept(Object any) {
        loader.notifyError(exception, (AdLoader.Listener) any);
    }
}
