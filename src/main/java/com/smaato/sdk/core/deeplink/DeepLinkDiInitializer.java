/*
 * Stateless singleton Consumer<DiRegistry>. Each registry it receives is handed to
 * DiDeepLinkLayer.access$5400, so that call can go wherever such a consumer is expected.
 */
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DeepLinkDiInitializer implements Consumer<DiRegistry> {

    public static final DeepLinkDiInitializer INSTANCE = new DeepLinkDiInitializer();

    private DeepLinkDiInitializer() {
    }

    @Override
    public void accept(final DiRegistry registry) {
        DiDeepLinkLayer.access$5400(registry);
    }
}
