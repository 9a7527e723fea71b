/*
 * Stateless singleton that hands any dependency-injection registry it receives to
 * DiPlayerLayer.registerComponents, so one shared instance can be passed wherever a registry
 * consumer is expected.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistrationConsumer implements Consumer<DiRegistry> {

    public static final DiRegistrationConsumer INSTANCE = new DiRegistrationConsumer();

    private DiRegistrationConsumer() {
    }

    @Override
    public void accept(DiRegistry registry) {
        DiPlayerLayer.registerComponents(registry);
    }
}
