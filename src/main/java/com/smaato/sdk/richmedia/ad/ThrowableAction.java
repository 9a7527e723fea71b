/*
 * Error handler for the ad flow. When it is invoked with a Throwable, it forwards the error to the
 * flow's onError together with the ad response bound at construction, so the error stays tied to
 * that response.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.flow.Action1;

public final class ThrowableAction implements Action1 {

    public final RichMediaAdFlow richMediaAdFlow;

    public final ApiAdResponse apiAdResponse;

    public ThrowableAction(RichMediaAdFlow richMediaAdFlow, ApiAdResponse apiAdResponse) {
        this.richMediaAdFlow = richMediaAdFlow;
        this.apiAdResponse = apiAdResponse;
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        // The invoked object must be a Throwable, or the cast throws ClassCastException.
        this.richMediaAdFlow.onError(this.apiAdResponse, (Throwable) obj);
    }
}
