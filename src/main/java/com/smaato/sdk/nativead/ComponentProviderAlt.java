/*
 * A Provider adapter like ComponentProvider, except that get() returns the result of
 * provideSecondaryDependency on the held component.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class ComponentProviderAlt implements Provider {
    public final SmaatoNativeAdComponent component;

    public ComponentProviderAlt(SmaatoNativeAdComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return this.component.provideSecondaryDependency();
    }
}
