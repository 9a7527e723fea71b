/*
 * ClassFactory that captures an AdPresenterNameShaper. On each get call it returns the result of
 * SmaatoSdk.access$5500 applied to the shaper and the supplied DiConstructor.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoSdkClassFactory implements ClassFactory {

    public final AdPresenterNameShaper nameShaper;

    public SmaatoSdkClassFactory(AdPresenterNameShaper nameShaper) {
        this.nameShaper = nameShaper;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoSdk.access$5500(nameShaper, diConstructor);
    }
}
