/*
 * Binds a DiConstructor to DiMacros.createOffsetAndRepeatableMacros, so callers pass only a Float
 * offset and get that method's result.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public final class FloatMacroFunction implements MacroFunctions.FloatFunction {
    public final DiConstructor constructor;

    public FloatMacroFunction(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.MacroFunctions.FloatFunction
    public final Object apply(Object offset) {
        // Any argument that is not a Float fails this cast with a ClassCastException.
        return DiMacros.createOffsetAndRepeatableMacros(this.constructor, (Float) offset);
    }
}
