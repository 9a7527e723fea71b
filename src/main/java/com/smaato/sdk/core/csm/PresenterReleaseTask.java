/*
 * Wraps a release of the presenter given at construction in a Runnable, so the release can run as
 * a task.
 */
package com.smaato.sdk.core.csm;

public final class PresenterReleaseTask implements Runnable {
    public final CsmAdPresenter presenter;

    public PresenterReleaseTask(CsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.release();
    }
}
