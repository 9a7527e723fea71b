/*
 * Consumer that hands a DI registry to the module interface so it registers its dependencies
 * there; the argument must be a DiRegistry.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {

    public final BannerCsmModuleInterface moduleInterface;

    public DiRegistryConsumer(BannerCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public void accept(Object diRegistry) {
        moduleInterface.registerDependencies((DiRegistry) diRegistry);
    }

}
