/*
 * Hands each String a flow emits to LinkHandlerImpl.handleResolvedUrl, together with the captured
 * URL and IntentLauncher.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;

public final class LinkHandlerStringOpener implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final IntentLauncher intentLauncher;
    public final String url;

    public LinkHandlerStringOpener(LinkHandlerImpl linkHandlerImpl, String str, IntentLauncher intentLauncher) {
        this.linkHandler = linkHandlerImpl;
        this.url = str;
        this.intentLauncher = intentLauncher;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        // Two strings reach handleResolvedUrl: the URL fixed at construction comes first and the
        // incoming value second, so swapping them changes which one the handler treats as which.
        return this.linkHandler.handleResolvedUrl(this.url, this.intentLauncher, (String) obj);
    }
}
