/*
 * A provider whose get call hands the wrapped provider to the bridge's static resolveNetwork and
 * returns the value produced each time.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class ProviderDelegate5 implements Provider {
    public final Provider provider;

    public ProviderDelegate5(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return SmaatoBridgeImpl.resolveNetwork(provider);
    }
}
