/*
 * Adapts a OneTimeAction.Listener callback into a call of the static AdInteractor.handleAction,
 * passing the interactor captured at construction.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.OneTimeAction;

public final class AdInteractorActionListener implements OneTimeAction.Listener {

    public final AdInteractor interactor;

    public AdInteractorActionListener(AdInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void doAction() {
        AdInteractor.handleAction(interactor);
    }
}
