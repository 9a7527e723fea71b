/*
 * NullableFunction that resolves a module by key: the argument is cast to String and passed with
 * the held DiConstructor to RewardedCsmModuleInterface.lookupModule.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class RewardedCsmModuleLookup implements NullableFunction {
    public final DiConstructor diConstructor;

    public RewardedCsmModuleLookup(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument fails with ClassCastException; the lookup result is returned as
        // is.
        return RewardedCsmModuleInterface.lookupModule(this.diConstructor, (String) obj);
    }
}
