/*
 * ClassFactory that captures an SdkBase and, when asked, returns whatever
 * SmaatoInstance.access$5900 builds from it and the given DiConstructor.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceBaseFactory implements ClassFactory{

    public final SdkBase base;

    public SmaatoInstanceBaseFactory(SdkBase base) {
        this.base = base;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$5900(base, diConstructor);
    }
}
