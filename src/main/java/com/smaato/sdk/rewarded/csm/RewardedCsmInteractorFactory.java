/*
 * DI class factory that delegates creation to the rewarded CSM module: get passes the resolving
 * DiConstructor to createInteractor and returns that result unchanged.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RewardedCsmInteractorFactory implements ClassFactory {
    public final RewardedCsmModuleInterface rewardedCsmModule;

    public RewardedCsmInteractorFactory(RewardedCsmModuleInterface rewardedCsmModule) {
        this.rewardedCsmModule = rewardedCsmModule;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Whether each call yields a new object is decided by createInteractor, not here.
        return this.rewardedCsmModule.createInteractor(diConstructor);
    }
}
