/*
 * Success callback of the presenter build flow: each built ad presenter goes to the owning flow's
 * handlePresenterReady, together with the builder listener captured at construction, as the
 * counterpart of PresenterBuildErrorAction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.flow.Action1;

public final class PresenterReadyAction implements Action1 {
    public final RichMediaAdFlow owner;

    public final AdPresenterBuilder.Listener listener;

    public PresenterReadyAction(RichMediaAdFlow owner, AdPresenterBuilder.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object item) throws Throwable {
        owner.handlePresenterReady(listener, (AdPresenter) item);
    }
}
