/*
 * Runnable wrapper in which each run calls execute on the AdInteractor given to the constructor.
 */
package com.smaato.sdk.core.ad;

public final class AdInteractorRunner implements Runnable {

    public final AdInteractor interactor;

    public AdInteractorRunner(AdInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        interactor.execute();
    }
}
