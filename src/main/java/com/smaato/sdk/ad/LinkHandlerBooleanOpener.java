/*
 * Binds a URL and an IntentLauncher to LinkHandlerImpl.onUrlChecked, so a flow stage can supply
 * just the Boolean it receives.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;

public final class LinkHandlerBooleanOpener implements Function1 {
    public final LinkHandlerImpl linkHandler;
    public final IntentLauncher intentLauncher;
    public final String url;

    public LinkHandlerBooleanOpener(LinkHandlerImpl linkHandlerImpl, String str, IntentLauncher intentLauncher) {
        this.linkHandler = linkHandlerImpl;
        this.url = str;
        this.intentLauncher = intentLauncher;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        // The URL and launcher are fixed at construction and only the Boolean varies per call; a
        // non-Boolean input fails with ClassCastException.
        return this.linkHandler.onUrlChecked(this.url, this.intentLauncher, (Boolean) obj);
    }
}
