/*
 * Supplies, through the injection Provider interface, whatever the native ad component's factory
 * getter returns.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class NativeAdComponentFactory implements Provider {
    public final SmaatoNativeAdComponent component;

    public NativeAdComponentFactory(SmaatoNativeAdComponent smaatoNativeAdComponent) {
        this.component = smaatoNativeAdComponent;
    }

    @Override
    public final Object get() {
        // The component's getter runs on every get call, and this class keeps no copy of the
        // result.
        return this.component.getNativeAdComponentFactory();
    }
}
