/*
 * Consumer that, given a DI registry, asks the module interface to register the presenter name
 * shaper captured at construction into that registry.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistrar implements Consumer {

    public final BannerCsmModuleInterface moduleInterface;
    public final AdPresenterNameShaper adPresenterNameShaper;

    /**
     * The same shaper is registered into every registry this consumer later receives.
     */
    public DiRegistrar(BannerCsmModuleInterface csmModuleInterface, AdPresenterNameShaper adPresenterNameShaper) {
        this.moduleInterface = csmModuleInterface;
        this.adPresenterNameShaper = adPresenterNameShaper;
    }

    @Override
    public void accept(Object registry) {
        this.moduleInterface.registerPresenterNameShaper(this.adPresenterNameShaper, (DiRegistry) registry);
    }

}
