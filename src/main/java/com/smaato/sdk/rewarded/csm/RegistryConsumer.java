/*
 * A Consumer of DiRegistry that has the module register its presenter, using the
 * AdPresenterNameShaper given at construction.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryConsumer implements Consumer<DiRegistry> {

    public final RewardedCsmModuleInterface module;
    public final AdPresenterNameShaper shaper;

    public RegistryConsumer(RewardedCsmModuleInterface module, AdPresenterNameShaper shaper) {
        this.module = module;
        this.shaper = shaper;
    }

    @Override
    public void accept(DiRegistry registry) {
        // Registration runs on every accept, so passing the same registry twice repeats it.
        module.registerPresenter(shaper, registry);
    }
}
