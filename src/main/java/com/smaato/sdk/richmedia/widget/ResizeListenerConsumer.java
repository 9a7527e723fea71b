/*
 * Consumer that registers each ResizeManager.Listener it is given with the manager fixed at
 * construction, using addListener.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResizeListenerConsumer implements Consumer<ResizeManager.Listener> {

    public final ResizeManager manager;

    public ResizeListenerConsumer(ResizeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        manager.addListener(listener);
    }
}
