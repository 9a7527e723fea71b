/*
 * Provider whose get() calls provide() on the captured SmaatoIahbComponent on every call, so
 * nothing is cached here.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.inject.Provider;

public final class IahbComponentProvider implements Provider {
    public final SmaatoIahbComponent component;

    public IahbComponentProvider(SmaatoIahbComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return this.component.provide();
    }
}
