/*
 * A provider whose get call passes the wrapped provider to the bridge's static resolveSettings and
 * returns what that produces.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class ProviderDelegate implements Provider {
    public final Provider provider;

    public ProviderDelegate(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return SmaatoBridgeImpl.resolveSettings(provider);
    }
}
