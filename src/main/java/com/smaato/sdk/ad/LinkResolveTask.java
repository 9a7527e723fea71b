/*
 * Callable that resolves one URL through the link handler, so whichever executor or flow calls it
 * decides where resolution runs.
 */
package com.smaato.sdk.ad;

import java.util.concurrent.Callable;

public final class LinkResolveTask implements Callable {

    public final LinkHandlerImpl linkHandler;

    public final String url;

    public LinkResolveTask(LinkHandlerImpl linkHandler, String url) {
        this.linkHandler = linkHandler;
        this.url = url;
    }

    @Override
    public Object call() throws Exception {
        return linkHandler.resolveLink(url);
    }
}
