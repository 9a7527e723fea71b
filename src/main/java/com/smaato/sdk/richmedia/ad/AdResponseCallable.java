/*
 * Wraps an API ad response in a Callable, so that it is parsed into an ad object only when the
 * task is called.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.concurrent.Callable;

public final class AdResponseCallable implements Callable {

    public final ApiAdResponse apiAdResponse;

    public AdResponseCallable(ApiAdResponse apiAdResponse) {
        this.apiAdResponse = apiAdResponse;
    }

    @Override
    public final Object call() throws Exception {
        // Any exception the static parser throws passes straight out of call() to its caller.
        return RichMediaAdFlow.parseAdResponse(this.apiAdResponse);
    }
}
