/*
 * Provider whose get delegates to provideInstance on the captured SmaatoInstance, deferring that
 * call until a value is requested.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;

public final class SmaatoInstanceProvider implements Provider {

    public final SmaatoInstance instance;

    public SmaatoInstanceProvider(SmaatoInstance instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance.provideInstance();
    }
}
