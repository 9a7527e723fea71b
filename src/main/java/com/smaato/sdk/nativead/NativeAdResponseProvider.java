/*
 * Injection provider that asks the native ad component for its loader on every get call, so
 * whether loaders are shared is up to the component.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class NativeAdResponseProvider implements Provider<NativeAdLoader> {

    public final SmaatoNativeAdComponent component;

    public NativeAdResponseProvider(SmaatoNativeAdComponent component) {
        this.component = component;
    }

    @Override
    public NativeAdLoader get() {
        return component.nativeAdLoader();
    }
}
