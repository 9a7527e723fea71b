/*
 * ClassFactory whose get hands the DiConstructor to the captured BannerModuleInterface's
 * createFromConstructor. It returns whatever object that produces, so object creation is delegated
 * to the module.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiClassFactory implements ClassFactory {

    public final BannerModuleInterface moduleInterface;

    public DiClassFactory(BannerModuleInterface bmi) {
        moduleInterface = bmi;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return moduleInterface.createFromConstructor(diConstructor);
    }
}
