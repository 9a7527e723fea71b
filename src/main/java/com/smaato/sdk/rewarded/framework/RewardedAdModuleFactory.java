/*
 * Dependency-injection class factory that defers building to the wrapped module: each get call
 * hands the supplied DiConstructor to module.createModule and returns its result.
 */
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RewardedAdModuleFactory implements ClassFactory<RewardedAdModuleInterface> {

    public final RewardedAdModuleInterface module;

    public RewardedAdModuleFactory(RewardedAdModuleInterface module) {
        this.module = module;
    }

    @Override
    public RewardedAdModuleInterface get(DiConstructor diConstructor) {
        return module.createModule(diConstructor);
    }
}
