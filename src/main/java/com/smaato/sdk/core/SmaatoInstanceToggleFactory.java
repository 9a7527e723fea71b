/*
 * ClassFactory storing a final boolean. On each get call it passes the boolean with the
 * DiConstructor to SmaatoInstance.access$6900 and returns that result.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceToggleFactory implements ClassFactory {

    public final boolean enabled;

    public SmaatoInstanceToggleFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$6900(enabled, diConstructor);
    }
}
