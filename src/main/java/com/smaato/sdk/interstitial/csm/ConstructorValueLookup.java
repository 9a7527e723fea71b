/*
 * Turns a DiConstructor into a name-to-object function. Each apply delegates to
 * InterstitialCsmModuleInterface.lookupByName with the stored constructor, so callers can resolve
 * dependencies by string name without holding the container themselves.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ConstructorValueLookup implements NullableFunction<String, Object> {
    public final DiConstructor diConstructor;

    public ConstructorValueLookup(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Nullable
    @Override
    public Object apply(@NonNull String name) {
        return InterstitialCsmModuleInterface.lookupByName(diConstructor, name);
    }
}
