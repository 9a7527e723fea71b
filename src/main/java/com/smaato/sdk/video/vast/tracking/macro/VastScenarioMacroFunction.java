/*
 * Binds a DiConstructor to DiMacros.createMacroInjector, so each VastScenario passed to apply gets
 * a macro injector built for it.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastScenarioMacroFunction implements MacrosInjectorProviderFunction {
    public final DiConstructor constructor;

    public VastScenarioMacroFunction(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction
    public final Object apply(Object scenario) {
        // Each apply call builds a separate result from the same stored constructor, and a
        // non-VastScenario argument fails the cast.
        return DiMacros.createMacroInjector(this.constructor, (VastScenario) scenario);
    }
}
