/*
 * NullableFunction that resolves the DiConstructor captured at construction against whichever
 * AdPresenterModuleInterface is passed to apply. It does this through
 * BannerModuleInterface.resolveWithModule, with the constructor as first argument and the module
 * as second.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class DiConstructorFunction implements NullableFunction<AdPresenterModuleInterface, Object> {
    public final DiConstructor constructor;

    public DiConstructorFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object apply(AdPresenterModuleInterface adPresenterModuleInterface) {
        return BannerModuleInterface.resolveWithModule(this.constructor, adPresenterModuleInterface);
    }
}
