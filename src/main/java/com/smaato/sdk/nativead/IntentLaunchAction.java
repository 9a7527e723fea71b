/*
 * Callback that casts each received value to an Intent and passes it to the IntentLauncher
 * supplied at construction.
 */
package com.smaato.sdk.nativead;

import android.content.Intent;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.res.IntentLauncher;

public final class IntentLaunchAction implements Action1 {
    public final IntentLauncher launcher;

    public IntentLaunchAction(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void invoke(final Object intent) {
        launcher.launch((Intent) intent);
    }
}
