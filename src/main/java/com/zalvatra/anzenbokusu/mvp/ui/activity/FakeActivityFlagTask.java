package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Both flags are fixed when built; run passes them to unlockAndNavigate as fakeUnlock, then isFinish.
 */
public final class FakeActivityFlagTask implements Runnable {
    public final boolean closeAfter;
    public final boolean showProgress;
    public final BaseFakeActivity activity;

    public FakeActivityFlagTask(BaseFakeActivity activity, boolean showProgress, boolean closeAfter) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.closeAfter = closeAfter;
    }

    @Override
    public final void run() {
        activity.unlockAndNavigate(this.showProgress, this.closeAfter);
    }
}
