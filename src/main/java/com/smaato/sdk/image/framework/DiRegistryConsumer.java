/*
 * Adapts the module's configure step into a Consumer, so that a DiRegistry handed in is passed to
 * the module captured at construction.
 */
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {
    public final ImageModuleInterface moduleInterface;

    public DiRegistryConsumer(ImageModuleInterface imageModuleInterface) {
        this.moduleInterface = imageModuleInterface;
    }

    @Override
    public final void accept(Object obj) {
        // The cast requires a DiRegistry argument; anything else throws ClassCastException before
        // configure is called.
        this.moduleInterface.configure((DiRegistry) obj);
    }
}
