/*
 * DI class factory that delegates view creation to the module interface, handing it the DI
 * constructor to resolve dependencies.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerCsmViewFactory implements ClassFactory {

    public final BannerCsmModuleInterface moduleInterface;

    public BannerCsmViewFactory(BannerCsmModuleInterface moduleInterface) {
        this.moduleInterface = moduleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return moduleInterface.createView(diConstructor);
    }
}
