/*
 * Packages showOpenFakeIconDialog on FakeCalculatorIconSettingActivity as a Runnable, so showing
 * that dialog can be deferred to whenever the runnable runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class FakeCalculatorIconRunnable implements Runnable {
    public final FakeCalculatorIconSettingActivity activity;

    public FakeCalculatorIconRunnable(FakeCalculatorIconSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showOpenFakeIconDialog();
    }
}
