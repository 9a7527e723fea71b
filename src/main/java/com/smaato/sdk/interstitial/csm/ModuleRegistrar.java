/*
 * Consumer that, when given a DiRegistry, asks InterstitialCsmModuleInterface to register its
 * dependency definitions into it, so module setup waits until a registry is available.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ModuleRegistrar implements Consumer<DiRegistry> {
    public final InterstitialCsmModuleInterface moduleInterface;

    public ModuleRegistrar(InterstitialCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public void accept(@NonNull DiRegistry diRegistry) {
        moduleInterface.registerDiModules(diRegistry);
    }
}
