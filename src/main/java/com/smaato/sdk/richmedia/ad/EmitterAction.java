/*
 * Binds a rich media loader, an ad request and a string, so that invoking the action with a flow
 * Emitter starts loadAd, which reports its results through that emitter.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;

public final class EmitterAction implements Action1 {

    public final RichMediaAdLoader richMediaAdLoader;

    public final ApiAdRequest apiAdRequest;

    public final String str;

    public EmitterAction(RichMediaAdLoader richMediaAdLoader, ApiAdRequest apiAdRequest, String str) {
        this.richMediaAdLoader = richMediaAdLoader;
        this.apiAdRequest = apiAdRequest;
        this.str = str;
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        // The invoked object is cast to Emitter, and the three bound values are passed to loadAd
        // unchanged.
        this.richMediaAdLoader.loadAd(this.apiAdRequest, this.str, (Emitter) obj);
    }
}
