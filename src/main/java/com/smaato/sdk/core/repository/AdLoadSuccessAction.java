/*
 * Adapts a load flow's success callback to a listener: each presenter the flow emits is cast to
 * AdPresenter and passed to the listener along with the strategy captured at construction.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.flow.Action1;

public final class AdLoadSuccessAction implements Action1 {
    public final AdRepository.Listener listener;
    public final AdTypeStrategy strategy;


    public AdLoadSuccessAction(final AdRepository.Listener listener, final AdTypeStrategy strategy1) {
        this.listener = listener;
        this.strategy = strategy1;
    }

    @Override
    public final void invoke(Object presenter) throws Throwable {
        this.listener.onAdLoadSuccess(this.strategy, (AdPresenter)presenter);
    }
}
