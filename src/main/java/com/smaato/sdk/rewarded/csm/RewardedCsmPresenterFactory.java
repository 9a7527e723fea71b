/*
 * DI class factory that delegates creation to the rewarded CSM module: get passes the resolving
 * DiConstructor to createPresenter and returns that result unchanged.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RewardedCsmPresenterFactory implements ClassFactory {
    public final RewardedCsmModuleInterface rewardedCsmModule;

    public RewardedCsmPresenterFactory(RewardedCsmModuleInterface rewardedCsmModule) {
        this.rewardedCsmModule = rewardedCsmModule;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Whether each call yields a new object is decided by createPresenter, not here.
        return this.rewardedCsmModule.createPresenter(diConstructor);
    }
}
