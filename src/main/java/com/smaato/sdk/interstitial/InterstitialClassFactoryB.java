/*
 * Dependency-injection factory that binds a class name and, when asked for an instance, returns
 * whatever DiInterstitial.access$5500 builds from that name and the DiConstructor.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class InterstitialClassFactoryB implements ClassFactory {
    public final String className;

    public InterstitialClassFactoryB(String className) {
        this.className = className;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiInterstitial.access$5500(className, diConstructor);
    }
}
