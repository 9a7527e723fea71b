/*
 * ClassFactory carrying a boolean set at construction, which it forwards with the DiConstructor to
 * SmaatoInstance.access$5500 whenever get is called.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceFlagFactory implements ClassFactory {

    public final boolean enabled;

    public SmaatoInstanceFlagFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$5500(enabled, diConstructor);
    }
}
