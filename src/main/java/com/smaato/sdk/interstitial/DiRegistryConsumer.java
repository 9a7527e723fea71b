/*
 * Consumer that binds a class name up front and later passes it, with the DiRegistry it receives,
 * to DiInterstitial.access$5600.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {
    public final String className;

    public DiRegistryConsumer(String className) {
        this.className = className;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a DiRegistry, or the cast throws ClassCastException.
        DiInterstitial.access$5600(className, (DiRegistry) obj);
    }
}
