/*
 * DI class factory that delegates interactor creation to the module interface, handing it the DI
 * constructor so it can resolve dependencies.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerCsmInteractorFactory implements ClassFactory {

    public final BannerCsmModuleInterface moduleInterface;

    public BannerCsmInteractorFactory(BannerCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return moduleInterface.createInteractor(diConstructor);
    }
}
