/*
 * Supplies, through the injection Provider interface, whatever the native ad component returns
 * from getComponent2.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.inject.Provider;

public final class NativeAdComponentProvider2 implements Provider {
    public final SmaatoNativeAdComponent component;

    public NativeAdComponentProvider2(SmaatoNativeAdComponent smaatoNativeAdComponent) {
        this.component = smaatoNativeAdComponent;
    }

    @Override
    public final Object get() {
        // The getter runs on each get call, and no result is kept here.
        return this.component.getComponent2();
    }
}
