/*
 * Provider that defers to the SmaatoNativeAdComponent given at construction and returns whatever
 * component.getProvider() yields on each get() call.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class NativeAdComponentProvider implements Provider {
    public final SmaatoNativeAdComponent component;

    public NativeAdComponentProvider(SmaatoNativeAdComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return component.getProvider();
    }
}
