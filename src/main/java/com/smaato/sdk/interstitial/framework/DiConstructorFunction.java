/*
 * Turns a presenter module into the result of InterstitialModuleInterface.buildAdPresenter,
 * passing along the DiConstructor held since construction, so that presenter building fits a
 * NullableFunction step.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class DiConstructorFunction implements NullableFunction {
    public final DiConstructor diConstructor;

    public DiConstructorFunction(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override // com.smaato.sdk.core.util.fi.NullableFunction
    public final Object apply(Object obj) {
        // The cast admits only AdPresenterModuleInterface inputs; anything else throws
        // ClassCastException.
        return InterstitialModuleInterface.buildAdPresenter(this.diConstructor, (AdPresenterModuleInterface) obj);
    }
}
