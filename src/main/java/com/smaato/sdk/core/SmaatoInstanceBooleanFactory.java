/*
 * ClassFactory holding one boolean set at construction, which it passes with the DiConstructor to
 * SmaatoInstance.access$5600 on each get call.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceBooleanFactory implements ClassFactory {

    public final boolean enabled;

    public SmaatoInstanceBooleanFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$5600(enabled, diConstructor);
    }
}
