/*
 * Error callback for the load flow: casts each error to Throwable and forwards it to
 * DefaultAdRepository.logError.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.flow.Action1;

public final class ErrorLogAction implements Action1 {
    public final DefaultAdRepository repository;

    public ErrorLogAction(final DefaultAdRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void invoke(Object throwable) throws Throwable {
        this.repository.logError((Throwable)throwable);
    }
}
