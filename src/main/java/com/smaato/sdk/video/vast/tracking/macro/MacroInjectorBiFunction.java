/*
 * Turns MacroInjector.injectMacro into a two-argument BiFunction that takes a Map.Entry and a
 * String.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.util.fi.BiFunction;

import java.util.Map;

public final class MacroInjectorBiFunction implements BiFunction {
    public final MacroInjector injector;

    public MacroInjectorBiFunction(MacroInjector macroInjector) {
        this.injector = macroInjector;
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public final Object apply(Object entry, Object text) {
        // Order matters: the entry is the first argument and the text the second, and each is cast
        // before the call.
        return this.injector.injectMacro((Map.Entry) entry, (String) text);
    }
}
