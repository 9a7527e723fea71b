/*
 * Timer listener that reports an elapsed timer to the captured controller by calling its onTimeout
 * each time onTimePassed fires.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.notifier.Timer;

public final class RichMediaTimerListener implements Timer.Listener {

    public final RichMediaAdController controller;

    public RichMediaTimerListener(RichMediaAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onTimePassed() {
        controller.onTimeout();
    }
}
