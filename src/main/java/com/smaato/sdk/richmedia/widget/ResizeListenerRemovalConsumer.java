/*
 * Consumer that passes the listener id fixed at construction, together with each
 * ResizeManager.Listener it receives, to the static ResizeManager.access$5400. It holds no manager
 * of its own.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResizeListenerRemovalConsumer implements Consumer<ResizeManager.Listener> {

    public final String listenerId;

    public ResizeListenerRemovalConsumer(String listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        ResizeManager.access$5400(listenerId, listener);
    }
}
