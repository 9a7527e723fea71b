/*
 * Function that produces a CSM interactor for a given ad object by asking the module interface,
 * using the DI constructor captured at creation.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerCsmInteractorProvider implements CsmAdInteractorProviderFunction {

    public final BannerCsmModuleInterface moduleInterface;
    public final DiConstructor diConstructor;

    /**
     * The same DiConstructor is reused for every ad object later passed to apply.
     */
    public BannerCsmInteractorProvider(BannerCsmModuleInterface moduleInterface, DiConstructor diConstructor) {
        this.moduleInterface = moduleInterface;
        this.diConstructor = diConstructor;
    }

    @Override
    public CsmAdInteractor apply(CsmAdObject adObject) {
        return moduleInterface.provideInteractor(diConstructor, adObject);
    }

}
