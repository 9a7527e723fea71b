/*
 * DI class factory that delegates presenter creation to the module interface, handing it the DI
 * constructor to resolve dependencies.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerCsmPresenterFactory implements ClassFactory {

    public final BannerCsmModuleInterface moduleInterface;

    public BannerCsmPresenterFactory(BannerCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return moduleInterface.createPresenter(diConstructor);
    }
}
