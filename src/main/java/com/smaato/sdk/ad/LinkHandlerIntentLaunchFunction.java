/*
 * Passes each Intent a flow emits, together with the captured IntentLauncher, to
 * LinkHandlerImpl.launchIntentFlow, and returns its result to the next stage.
 */
package com.smaato.sdk.ad;

import android.content.Intent;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;

public final class LinkHandlerIntentLaunchFunction implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final IntentLauncher intentLauncher;

    public LinkHandlerIntentLaunchFunction(LinkHandlerImpl linkHandlerImpl, IntentLauncher intentLauncher) {
        this.linkHandler = linkHandlerImpl;
        this.intentLauncher = intentLauncher;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        // Unlike the Callable variant, this calls an instance method and takes the Intent from the
        // input rather than at construction.
        return this.linkHandler.launchIntentFlow(this.intentLauncher, (Intent) obj);
    }
}
