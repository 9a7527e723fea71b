/*
 * Dependency-injection factory that builds its product by calling
 * InterstitialCsmModuleInterface.createModule with the DiConstructor supplied at resolution time.
 * It implements the raw ClassFactory type, so callers see the result only as Object.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CsmModuleFactory implements ClassFactory {
    public final InterstitialCsmModuleInterface moduleInterface;

    public CsmModuleFactory(InterstitialCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @NonNull
    @Override
    public Object get(@NonNull DiConstructor diConstructor) {
        return moduleInterface.createModule(diConstructor);
    }
}
