/*
 * A stateless provider shared through one instance, since its constructor is private. Each get
 * call builds and returns a new SdkSchedulers object rather than reusing one.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.util.SdkSchedulers;

public final class SdkSchedulersProvider implements Provider {

    public static final SdkSchedulersProvider INSTANCE = new SdkSchedulersProvider();

    private SdkSchedulersProvider() {
    }

    @Override
    public final Object get() {
        return new SdkSchedulers();
    }
}
