/*
 * Flow action that counts down the given latch once per invoke; calls made after the count reaches
 * zero have no effect.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Action0;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownAction implements Action0 {

    public final CountDownLatch latch;

    public LatchCountDownAction(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void invoke() {
        latch.countDown();
    }
}
