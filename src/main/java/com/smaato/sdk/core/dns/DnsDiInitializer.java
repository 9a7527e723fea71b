/*
 * Stateless singleton Consumer<DiRegistry>. It passes each registry it receives to
 * DiDns.access$5400.
 */
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DnsDiInitializer implements Consumer<DiRegistry> {

    public static final DnsDiInitializer INSTANCE = new DnsDiInitializer();

    private DnsDiInitializer() {
    }

    @Override
    public void accept(final DiRegistry registry) {
        DiDns.access$5400(registry);
    }
}
