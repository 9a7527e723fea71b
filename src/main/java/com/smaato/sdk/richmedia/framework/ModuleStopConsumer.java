/*
 * A shared, stateless consumer that hands each DI registry to
 * RichMediaModuleInterface.stopModulesAndBlock. Accept returns only once that static call has
 * returned.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleStopConsumer implements Consumer<DiRegistry> {

    public static final ModuleStopConsumer INSTANCE = new ModuleStopConsumer();

    private ModuleStopConsumer() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        RichMediaModuleInterface.stopModulesAndBlock(diRegistry);
    }
}
