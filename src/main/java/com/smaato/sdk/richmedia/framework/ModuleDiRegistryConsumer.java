/*
 * Applies the held module interface's registerDi to each DI registry passed in, so that the
 * module's registration step can be handed around as a Consumer.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleDiRegistryConsumer implements Consumer<DiRegistry> {

    public final RichMediaModuleInterface richMediaModuleInterface;

    public ModuleDiRegistryConsumer(RichMediaModuleInterface richMediaModuleInterface) {
        this.richMediaModuleInterface = richMediaModuleInterface;
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        richMediaModuleInterface.registerDi(diRegistry);
    }
}
