/*
 * Consumer that, given a DiRegistry, calls InterstitialCsmModuleInterface.registerPresenterName
 * with the AdPresenterNameShaper captured at construction. The shaper is fixed in advance, and
 * registration runs once the registry is available.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterNameRegistrar implements Consumer<DiRegistry> {
    public final InterstitialCsmModuleInterface moduleInterface;
    public final AdPresenterNameShaper shaper;

    public PresenterNameRegistrar(InterstitialCsmModuleInterface moduleInterface, AdPresenterNameShaper shaper) {
        this.moduleInterface = moduleInterface;
        this.shaper = shaper;
    }

    @Override
    public void accept(@NonNull DiRegistry diRegistry) {
        moduleInterface.registerPresenterName(shaper, diRegistry);
    }
}
