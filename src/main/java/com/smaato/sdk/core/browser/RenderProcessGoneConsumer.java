/*
 * A stateless action that tells a BrowserModel callback that its render process is gone.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RenderProcessGoneConsumer implements Consumer<BrowserModel.Callback> {

    public static final RenderProcessGoneConsumer INSTANCE = new RenderProcessGoneConsumer();

    /**
     * Private, so INSTANCE is the only instance, and it is shared because it carries no state.
     */
    private RenderProcessGoneConsumer() { }

    @Override
    public final void accept(BrowserModel.Callback callback) {
        callback.onRenderProcessGone();
    }
}
