package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable that calls goMockSpaceSafeBox on the captured activity whenever it is run.
 */
public final class FakeActivityTask implements Runnable {
    public final BaseFakeActivity activity;

    public FakeActivityTask(BaseFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.goMockSpaceSafeBox();
    }
}
