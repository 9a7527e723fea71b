/*
 * Dependency-injection ClassFactory bound to one module at construction: each get call passes the
 * supplied DiConstructor to that module's createModule and returns the result.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ModuleClassFactory implements ClassFactory {
    public final InterstitialModuleInterface interstitialModule;

    public ModuleClassFactory(InterstitialModuleInterface interstitialModule) {
        this.interstitialModule = interstitialModule;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        return this.interstitialModule.createModule(diConstructor);
    }
}
