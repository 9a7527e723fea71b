/*
 * Adapts the ad-quality violation reporter layer's dependency registration to the Consumer
 * interface, so a DiRegistry passed to accept is filled by that layer.
 */
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViolationReporterRegistrar implements Consumer<DiRegistry> {

    public static final ViolationReporterRegistrar INSTANCE = new ViolationReporterRegistrar();

    private ViolationReporterRegistrar() {
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        DiAdQualityViolationReporterLayer.registerDependencies(diRegistry);
    }
}
