/*
 * Notifies each passback-URL listener it receives about the ad object fixed at construction,
 * through the builder's PassbackAction.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PassbackListenerConsumer implements Consumer {
    public final CsmAdObject adObject;

    public PassbackListenerConsumer(CsmAdObject adObject) {
        this.adObject = adObject;
    }

    @Override
    public final void accept(Object passbackUrlRequestListener) {
        // The argument must be a PassbackUrlRequestListener, or the cast throws
        // ClassCastException.
        CsmAdPresenterBuilderImpl.PassbackAction.notifyPassbackListener(adObject,
                (CsmAdPresenterBuilder.PassbackUrlRequestListener) passbackUrlRequestListener);
    }
}
