/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter.Listener and calls onRenderProcessGone.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerRenderProcessGoneConsumer implements Consumer {

    public static final ListenerRenderProcessGoneConsumer INSTANCE = new ListenerRenderProcessGoneConsumer();

    private ListenerRenderProcessGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter.Listener) obj).onRenderProcessGone();
    }
}
