/*
 * Single shared Consumer that passes any DiRegistry it receives to
 * BannerModuleInterface.registerDependencies, so registration can be supplied wherever a Consumer
 * of DiRegistry is expected.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer<DiRegistry> {

    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        BannerModuleInterface.registerDependencies(diRegistry);
    }
}
