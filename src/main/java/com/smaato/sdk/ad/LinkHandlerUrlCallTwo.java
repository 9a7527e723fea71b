/*
 * Defers LinkHandlerImpl.resolveUrl for one captured URL until call() runs, so a Callable-based
 * source can evaluate it lazily; each call() repeats it.
 */
package com.smaato.sdk.ad;

import java.util.concurrent.Callable;

public final class LinkHandlerUrlCallTwo implements Callable {
    public final LinkHandlerImpl linkHandler;
    public final String url;

    public LinkHandlerUrlCallTwo(LinkHandlerImpl linkHandlerImpl, String str) {
        this.linkHandler = linkHandlerImpl;
        this.url = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.linkHandler.resolveUrl(this.url);
    }
}
