/*
 * Forwards each throwable this flow action receives, unchanged, to the handleError method of the
 * rich media ad flow held since construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.flow.Action1;

public final class ErrorHandlerAction implements Action1<Throwable> {

    public final RichMediaAdFlow errorHandler;

    public ErrorHandlerAction(RichMediaAdFlow errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void invoke(Throwable throwable) throws Throwable {
        errorHandler.handleError(throwable);
    }
}
