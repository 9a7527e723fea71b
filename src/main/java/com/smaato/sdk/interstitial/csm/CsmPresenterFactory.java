/*
 * Typed ClassFactory that produces an InterstitialCsmAdPresenterImpl by delegating to
 * InterstitialCsmModuleInterface.createPresenter. It passes along the DiConstructor given to get,
 * so the container decides when presenters are built and supplies their dependencies.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CsmPresenterFactory implements ClassFactory<InterstitialCsmAdPresenterImpl> {
    public final InterstitialCsmModuleInterface moduleInterface;

    public CsmPresenterFactory(InterstitialCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @NonNull
    @Override
    public InterstitialCsmAdPresenterImpl get(@NonNull DiConstructor diConstructor) {
        return moduleInterface.createPresenter(diConstructor);
    }
}
