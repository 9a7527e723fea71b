/*
 * Calls the interactor's handleVisibilityParamsCheck each time it runs, so the check can be handed
 * to anything that accepts a Runnable.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class VisibilityCheckRunnable implements Runnable {
    public final MraidInteractor interactor;
    public VisibilityCheckRunnable(MraidInteractor mraidInteractor) {
        this.interactor = mraidInteractor;
    }
    @Override
    public final void run() {
        this.interactor.handleVisibilityParamsCheck();
    }
}
