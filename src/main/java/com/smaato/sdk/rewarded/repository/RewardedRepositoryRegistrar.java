/*
 * Singleton registrar that hands any DiRegistry it accepts to
 * DiRewardedAdRepositoryLayer.register, so rewarded repository bindings can be added wherever a
 * Consumer is expected.
 */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedRepositoryRegistrar implements Consumer<DiRegistry> {

    public static final RewardedRepositoryRegistrar INSTANCE = new RewardedRepositoryRegistrar();

    private RewardedRepositoryRegistrar() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        DiRewardedAdRepositoryLayer.register(diRegistry);
    }
}
