/*
 * Receives passback URL calls from the presenter builder. Each URL is forwarded, together with the
 * API context fixed at construction, to the loader's handlePassback, so every passback uses the
 * same context.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.framework.SomaApiContext;

public final class PassbackUrlListener implements CsmAdPresenterBuilder.PassbackUrlRequestListener {
    public final AdLoader loader;
    public final SomaApiContext context;

    public PassbackUrlListener(AdLoader loader, SomaApiContext context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void onCallPassbackUrl(String url) {
        loader.handlePassback(context, url);
    }
}
