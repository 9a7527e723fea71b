/*
 * ClassFactory that captures an SdkBase and, on each get call, returns the result of
 * SmaatoInstance.access$6100 for it and the supplied DiConstructor.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceFactory implements ClassFactory {

    public final SdkBase base;

    public SmaatoInstanceFactory(SdkBase base) {
        this.base = base;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$6100(base, diConstructor);
    }
}
