/*
 * Captures the details of a page load error (code, failing URL, description) and, when applied to
 * a BrowserModel callback, forwards them to BrowserModelActions.sendError.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadErrorConsumer implements Consumer<BrowserModel.Callback> {

    public final int errorCode;
    public final String failingUrl;
    public final String description;

    public LoadErrorConsumer(int errorCode, String failingUrl, String description) {
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
        this.description = description;
    }

    @Override
    public final void accept(BrowserModel.Callback callback) {
        // The callback is passed unchanged as the last argument.
        BrowserModel.BrowserModelActions.sendError(errorCode, failingUrl, description, callback);
    }
}
