/*
 * Binds a DiConstructor to DiMacros.createImpressionsMacros, so a caller with only a VastScenario
 * gets that method's result back.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class ScenarioMacroFunctionTwo implements DiMacros.ScenarioMapper {
    public final DiConstructor constructor;

    public ScenarioMacroFunctionTwo(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.DiMacros.ScenarioMapper
    public final Object apply(Object scenario) {
        // The constructor is fixed when this object is built, and the scenario is cast from the
        // generic argument.
        return DiMacros.createImpressionsMacros(this.constructor, (VastScenario) scenario);
    }
}
