/*
 * A shared, stateless consumer that passes each DI registry it receives to the static
 * RichMediaModuleInterface.registerModules method.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleRegistrationConsumer implements Consumer<DiRegistry> {

    public static final ModuleRegistrationConsumer INSTANCE = new ModuleRegistrationConsumer();

    private ModuleRegistrationConsumer() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        RichMediaModuleInterface.registerModules(diRegistry);
    }
}
