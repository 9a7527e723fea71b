/*
 * Runs setup on the module interface given at construction for each DI registry it consumes. This
 * lets that step be passed wherever a Consumer of DiRegistry is expected.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleSetupConsumer implements Consumer<DiRegistry> {

    public final RichMediaModuleInterface richMediaModuleInterface;

    public ModuleSetupConsumer(RichMediaModuleInterface richMediaModuleInterface) {
        this.richMediaModuleInterface = richMediaModuleInterface;
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        this.richMediaModuleInterface.setup(diRegistry);
    }
}
