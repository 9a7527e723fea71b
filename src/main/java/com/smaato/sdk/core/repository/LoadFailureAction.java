/*
 * Binds a listener and an ad type strategy, then hands both, with the invoked Throwable, to
 * DefaultAdRepository.handleLoadFailure.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.flow.Action1;

public final class LoadFailureAction implements Action1 {

    public final AdRepository.Listener listener;
    public final AdTypeStrategy strategy;

    public LoadFailureAction(AdRepository.Listener listener, AdTypeStrategy strategy) {
        this.listener = listener;
        this.strategy = strategy;
    }

    @Override
    public final void invoke(Object o) throws Throwable {
        // An argument that is not a Throwable raises a ClassCastException before the handler runs.
        DefaultAdRepository.handleLoadFailure(listener, strategy, (Throwable) o);
    }
}
