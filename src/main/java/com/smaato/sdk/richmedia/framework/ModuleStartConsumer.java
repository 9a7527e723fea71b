/*
 * A shared, stateless consumer that hands each DI registry to
 * RichMediaModuleInterface.startModulesAndBlock. Accept returns only once that static call has
 * returned.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleStartConsumer implements Consumer<DiRegistry> {

    public static final ModuleStartConsumer INSTANCE = new ModuleStartConsumer();

    private ModuleStartConsumer() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        RichMediaModuleInterface.startModulesAndBlock(diRegistry);
    }
}
