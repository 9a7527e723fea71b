/*
 * A provider whose get call gives the wrapped provider to the bridge's static resolveSession and
 * returns the value it yields.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class ProviderDelegate3 implements Provider {
    public final Provider provider;

    public ProviderDelegate3(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return SmaatoBridgeImpl.resolveSession(provider);
    }
}
