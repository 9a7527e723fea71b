/*
 * A provider whose get call hands the wrapped provider to the bridge's static resolveConfig and
 * returns that result each time.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class ProviderDelegate2 implements Provider {
    public final Provider provider;

    public ProviderDelegate2(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return SmaatoBridgeImpl.resolveConfig(provider);
    }
}
