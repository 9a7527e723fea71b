/*
 * Requests a passback URL for the stored ad object on behalf of each listener it receives,
 * delegating to the builder's static request method.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PassbackRequestConsumer implements Consumer {
    public final CsmAdObject adObject;

    public PassbackRequestConsumer(CsmAdObject adObject) {
        this.adObject = adObject;
    }

    @Override
    public final void accept(Object passbackUrlRequestListener) {
        CsmAdPresenterBuilderImpl.requestPassbackUrl(adObject,
                (CsmAdPresenterBuilder.PassbackUrlRequestListener) passbackUrlRequestListener);
    }
}
