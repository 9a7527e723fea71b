/*
 * Maps a presenter module to a rewarded module interface by forwarding the captured DiConstructor
 * and the input module to RewardedAdModuleInterface.createPresenter.
 */
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class RewardedAdPresenterFunction implements NullableFunction<AdPresenterModuleInterface, RewardedAdModuleInterface> {

    /**
     * Captured once, so every apply call resolves against the same DiConstructor.
     */
    public final DiConstructor diConstructor;

    public RewardedAdPresenterFunction(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public RewardedAdModuleInterface apply(AdPresenterModuleInterface adPresenterModuleInterface) {
        return RewardedAdModuleInterface.createPresenter(diConstructor, adPresenterModuleInterface);
    }
}
