/*
 * Bridges a core Consumer to the presenter's event notifier: each accepted object is cast to the
 * rewarded presenter listener and passed to notifyComplete.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCsmCompleteConsumer implements Consumer {
    public final RewardedCsmAdPresenterImpl.EventNotifier notifier;

    public RewardedCsmCompleteConsumer(RewardedCsmAdPresenterImpl.EventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not that listener type fails with ClassCastException.
        this.notifier.notifyComplete((RewardedCsmAdPresenter.Listener) obj);
    }
}
