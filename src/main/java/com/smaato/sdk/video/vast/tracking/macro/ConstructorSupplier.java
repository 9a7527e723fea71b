/*
 * Adapts a DiConstructor into a MacroProviders.Supplier: each get call hands the stored
 * constructor to DiMacros.createDependency and returns what it builds.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public final class ConstructorSupplier implements MacroProviders.Supplier {
    public final DiConstructor constructor;

    public ConstructorSupplier(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.MacroProviders.Supplier
    public final Object get() {
        // The call runs again on every get, and nothing is cached here.
        return DiMacros.createDependency(this.constructor);
    }
}
