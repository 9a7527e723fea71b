/*
 * Supplies a CsmAdInteractor for each CsmAdObject by calling
 * InterstitialCsmModuleInterface.createInteractor with the DiConstructor captured at construction.
 * This lets interactor creation be handed out as a function that keeps access to the dependency
 * container.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;

public final class InteractorProvider implements CsmAdInteractorProviderFunction {
    public final InterstitialCsmModuleInterface moduleInterface;
    public final DiConstructor diConstructor;

    @Override
    @NonNull
    public CsmAdInteractor apply(@NonNull CsmAdObject csmAdObject) {
        // Each call delegates afresh; whether the same ad object yields the same interactor is up
        // to createInteractor.
        return moduleInterface.createInteractor(diConstructor, csmAdObject);
    }

    public InteractorProvider(InterstitialCsmModuleInterface moduleInterface, DiConstructor diConstructor) {
        this.moduleInterface = moduleInterface;
        this.diConstructor = diConstructor;
    }
}
