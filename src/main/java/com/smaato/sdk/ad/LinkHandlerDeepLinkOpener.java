/*
 * Captures a SmaDeepLink and an IntentLauncher so a flow stage can call
 * LinkHandlerImpl.openDeepLink with each Boolean it receives.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;

public final class LinkHandlerDeepLinkOpener implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final SmaDeepLink deepLink;
    public final IntentLauncher intentLauncher;

    public LinkHandlerDeepLinkOpener(LinkHandlerImpl linkHandlerImpl, SmaDeepLink smaDeepLink, IntentLauncher intentLauncher) {
        this.linkHandler = linkHandlerImpl;
        this.deepLink = smaDeepLink;
        this.intentLauncher = intentLauncher;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        // The arguments go in this order: the deep link, then the launcher, then the incoming
        // Boolean. The two captured values are reused unchanged on every apply call.
        return this.linkHandler.openDeepLink(this.deepLink, this.intentLauncher, (Boolean) obj);
    }
}
