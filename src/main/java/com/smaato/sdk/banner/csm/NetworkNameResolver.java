/*
 * Nullable function mapping a network name string to whatever the module interface's static
 * resolver returns for it, using the captured DI constructor.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class NetworkNameResolver implements NullableFunction {

    public final DiConstructor diConstructor;

    public NetworkNameResolver(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public Object apply(Object networkName) {
        return BannerCsmModuleInterface.resolveNetworkName(diConstructor, (String) networkName);
    }
}
