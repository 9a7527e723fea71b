/*
 * Singleton registrar that passes any DiRegistry it accepts to RewardedAdModuleInterface.register;
 * the private constructor keeps INSTANCE the only object.
 */
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedModuleRegistrar implements Consumer<DiRegistry> {

    public static final RewardedModuleRegistrar INSTANCE = new RewardedModuleRegistrar();

    private RewardedModuleRegistrar() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        RewardedAdModuleInterface.register(diRegistry);
    }
}
