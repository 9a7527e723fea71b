/*
 * Exposes DiMacros.registerVastScenarioDependencies as a Consumer, through one shared instance
 * that takes the DiRegistry to fill.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {
    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object registry) {
        // Passing anything other than a DiRegistry fails this cast with a ClassCastException.
        DiMacros.registerVastScenarioDependencies((DiRegistry) registry);
    }
}
