/*
 * Curries a SmaDeepLink into LinkHandlerImpl.handleClickTarget, so a flow stage passes each
 * LinkHandlerImpl.ClickTarget it receives along with the same deep link.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Function1;

public final class LinkHandlerDeepLinkFunction implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final SmaDeepLink deepLink;

    public LinkHandlerDeepLinkFunction(LinkHandlerImpl linkHandlerImpl, SmaDeepLink smaDeepLink) {
        this.linkHandler = linkHandlerImpl;
        this.deepLink = smaDeepLink;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        // The input must be a ClickTarget or null; anything else throws ClassCastException before
        // handleClickTarget runs.
        return this.linkHandler.handleClickTarget(this.deepLink, (LinkHandlerImpl.ClickTarget) obj);
    }
}
