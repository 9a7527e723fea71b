/*
 * Holds a loader and one mapped request result. Accepting a listener makes the loader's
 * sendRequest run with that request and the listener, once per accept call.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdRequestListenerConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader loader;
    public final AdRequestMapper.Result request;

    public AdRequestListenerConsumer(AdLoader loader, AdRequestMapper.Result request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void accept(AdLoader.Listener it) {
        loader.sendRequest(request, it);
    }
}
