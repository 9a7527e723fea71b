/*
 * Bridges the module to CsmAdInteractorProviderFunction: each CsmAdObject passed to apply becomes
 * a CsmAdInteractor built by the module's createInteractor, using the DiConstructor captured at
 * construction.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;

public final class InteractorProviderFunction implements CsmAdInteractorProviderFunction {

    public final RewardedCsmModuleInterface module;
    public final DiConstructor constructor;


    public InteractorProviderFunction(RewardedCsmModuleInterface module, DiConstructor constructor) {
        this.module = module;
        this.constructor = constructor;
    }

    @Override
    public CsmAdInteractor apply(CsmAdObject adObject) {
        // The module is called on every apply; nothing is cached here.
        return module.createInteractor(constructor, adObject);
    }
}
