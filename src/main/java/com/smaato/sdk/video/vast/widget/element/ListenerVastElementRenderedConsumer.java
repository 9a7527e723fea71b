/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter.Listener and calls its onVastElementRendered.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerVastElementRenderedConsumer implements Consumer {

    public static final ListenerVastElementRenderedConsumer INSTANCE = new ListenerVastElementRenderedConsumer();

    private ListenerVastElementRenderedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter.Listener) obj).onVastElementRendered();
    }
}
