/*
 * ClassFactory that captures an SdkBase and returns what SmaatoInstance.access$6200 builds from it
 * and the DiConstructor given to get.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceSdkFactory implements ClassFactory {

    public final SdkBase base;

    public SmaatoInstanceSdkFactory(SdkBase base) {
        this.base = base;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$6200(base, diConstructor);
    }
}
