/*
 * Adapts a SmaatoNativeAdComponent to the inject Provider interface: each get() call returns
 * whatever the component's provideDependency method returns.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class ComponentProvider implements Provider {
    public final SmaatoNativeAdComponent component;

    public ComponentProvider(SmaatoNativeAdComponent component) {
        this.component = component;
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return this.component.provideDependency();
    }
}
