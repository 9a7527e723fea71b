/*
 * Supplies, through the injection Provider interface, whatever the native ad component's
 * getNativeAdRequest returns.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class NativeAdRequestProvider implements Provider {
    public final SmaatoNativeAdComponent component;

    public NativeAdRequestProvider(SmaatoNativeAdComponent smaatoNativeAdComponent) {
        this.component = smaatoNativeAdComponent;
    }

    @Override
    public final Object get() {
        // Called anew on each get, and nothing is cached here.
        return this.component.getNativeAdRequest();
    }
}
