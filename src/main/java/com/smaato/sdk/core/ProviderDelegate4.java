/*
 * A provider whose get call passes the wrapped provider to the bridge's static resolveCache and
 * returns that result on every call.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class ProviderDelegate4 implements Provider {
    public final Provider provider;

    public ProviderDelegate4(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return SmaatoBridgeImpl.resolveCache(provider);
    }
}
