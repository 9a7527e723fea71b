/*
 * Consumer that applies the captured SdkBase to any DiRegistry it receives by passing both to
 * SmaatoInstance.access$7300.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SmaatoInstanceRegistrar implements Consumer<DiRegistry> {

    public final SdkBase base;

    public SmaatoInstanceRegistrar(SdkBase base) {
        this.base = base;
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        SmaatoInstance.access$7300(base, diRegistry);
    }
}
