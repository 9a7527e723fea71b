/*
 * Wraps LinkHandlerImpl.combineFlows in a Callable, so the captured list is combined only when
 * call() executes and not when this object is created.
 */
package com.smaato.sdk.ad;

import java.util.List;
import java.util.concurrent.Callable;

public final class LinkHandlerListCall implements Callable {
    public final LinkHandlerImpl linkHandler;
    /**
     * The list reference is held as given, so changes made to it before call() are seen.
     */
    public final List flows;

    public LinkHandlerListCall(LinkHandlerImpl linkHandlerImpl, List list) {
        this.linkHandler = linkHandlerImpl;
        this.flows = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.linkHandler.combineFlows(this.flows);
    }
}
