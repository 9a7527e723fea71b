/*
 * Packs up the arguments for an SDK instance's setup so the work can be handed over as a registry
 * consumer and run later. The constructor keeps each value unchanged in a final field. When accept
 * runs, it passes those values to the instance's initialize call in the same order, followed by
 * the registry it receives.
 */
package com.smaato.sdk.core;

import android.app.Application;

import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryInitializer implements Consumer<DiRegistry> {
    public final SmaatoInstance instance;
    public final boolean debugEnabled;
    public final boolean testMode;
    public final Application application;
    public final boolean manifestCheckEnabled;
    public final ExpectedManifestEntries expectedManifestEntries;

    public DiRegistryInitializer(SmaatoInstance instance,
                          boolean debugEnabled,
                          boolean testMode,
                          Application application,
                          boolean manifestCheckEnabled,
                          ExpectedManifestEntries expectedManifestEntries) {
        this.instance = instance;
        this.debugEnabled = debugEnabled;
        this.testMode = testMode;
        this.application = application;
        this.manifestCheckEnabled = manifestCheckEnabled;
        this.expectedManifestEntries = expectedManifestEntries;
    }

    @Override
    public final void accept(DiRegistry registry) {
        // Nothing runs until accept is called, and each call repeats initialize with the same
        // stored arguments.
        instance.initialize(debugEnabled, testMode, application, manifestCheckEnabled, expectedManifestEntries, registry);
    }
}
