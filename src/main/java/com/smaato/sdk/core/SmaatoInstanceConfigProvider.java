/*
 * Provider that binds a SmaatoInstance to one Config and returns
 * instance.provideWithConfig(config) each time get is called. The work is deferred until a value
 * is requested.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class SmaatoInstanceConfigProvider implements Provider {

    public final SmaatoInstance instance;
    public final Config config;

    public SmaatoInstanceConfigProvider(SmaatoInstance instance, Config config) {
        this.instance = instance;
        this.config = config;
    }

    @Override
    public final Object get() {
        return instance.provideWithConfig(config);
    }
}
