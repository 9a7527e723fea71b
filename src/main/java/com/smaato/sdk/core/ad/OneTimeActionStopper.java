/*
 * Runnable that calls stop on its OneTimeAction, so stopping can be posted or scheduled like any
 * other task.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.OneTimeAction;

public final class OneTimeActionStopper implements Runnable {

    public final OneTimeAction action;

    public OneTimeActionStopper(OneTimeAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.stop();
    }
}
