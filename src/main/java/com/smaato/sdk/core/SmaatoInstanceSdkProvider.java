/*
 * Provider that calls provideSdk on the captured SmaatoInstance each time get is invoked and
 * returns that value.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class SmaatoInstanceSdkProvider implements Provider {

    public final SmaatoInstance instance;

    public SmaatoInstanceSdkProvider(SmaatoInstance instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance.provideSdk();
    }
}
