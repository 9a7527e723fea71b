/*
 * Maps a Throwable from a flow to whatever LinkHandlerImpl.handleUrlError returns, so the error
 * handler also receives the captured URL.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;

public final class LinkHandlerErrorMapper implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final String url;

    public LinkHandlerErrorMapper(LinkHandlerImpl linkHandlerImpl, String str) {
        this.linkHandler = linkHandlerImpl;
        this.url = str;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        return this.linkHandler.handleUrlError(this.url, (Throwable) obj);
    }
}
