/*
 * Adapts a GestureUpdateCallback to Runnable, so each time it is run or posted it calls the stored
 * callback's onUpdate once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class GesturePasswordRunner
    implements Runnable {

    public GesturePasswordRunner(GestureUpdateCallback gestureupdatecallback) {
        target = gestureupdatecallback;
    }

    @Override
    public final void run() {
        target.onUpdate();
    }

    public final GestureUpdateCallback target;
}
