/*
 * Dependency-injection factory that answers each get by delegating to
 * DiAdLayer.adStateMachineClassFactory with the enabled flag fixed at construction and the
 * supplied DiConstructor.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdLayerClassFactory implements ClassFactory {

    public final boolean enabled;

    public AdLayerClassFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiAdLayer.adStateMachineClassFactory(enabled, diConstructor);
    }
}
