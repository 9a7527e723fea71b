/*
 * Counterpart of ResizeListenerConsumer: each ResizeManager.Listener it receives is unregistered,
 * through removeListener, from the manager fixed at construction.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResizeListenerHandlerConsumer implements Consumer<ResizeManager.Listener> {

    public final ResizeManager manager;

    public ResizeListenerHandlerConsumer(ResizeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        manager.removeListener(listener);
    }
}
