/*
 * Error callback of the presenter build flow: each throwable it receives goes to the owning flow's
 * handlePresenterBuildError, together with the builder listener captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.flow.Action1;

public final class PresenterBuildErrorAction implements Action1 {
    public final RichMediaAdFlow owner;

    public final AdPresenterBuilder.Listener listener;

    public PresenterBuildErrorAction(RichMediaAdFlow owner, AdPresenterBuilder.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object item) throws Throwable {
        owner.handlePresenterBuildError(listener, (Throwable) item);
    }
}
