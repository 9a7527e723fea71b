/*
 * Consumer that passes a fixed name string, together with each SmaatoInstance it receives, to
 * SmaatoSdk.access$5400.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SmaatoSdkNameConsumer implements Consumer<SmaatoInstance> {

    public final String name;

    public SmaatoSdkNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void accept(SmaatoInstance smaatoInstance) {
        SmaatoSdk.access$5400(name, smaatoInstance);
    }
}
