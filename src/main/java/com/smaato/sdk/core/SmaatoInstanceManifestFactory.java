/*
 * ClassFactory that captures an ExpectedManifestEntries value and, on each get call, returns what
 * SmaatoInstance.access$6800 produces from it and the DiConstructor.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceManifestFactory implements ClassFactory {

    /**
     * Every get call reuses this same entries object unchanged.
     */
    public final ExpectedManifestEntries entries;

    public SmaatoInstanceManifestFactory(ExpectedManifestEntries entries) {

        this.entries = entries;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$6800(entries, diConstructor);
    }
}
