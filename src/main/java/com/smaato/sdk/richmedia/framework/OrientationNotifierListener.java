/*
 * Subscribes an orientation change watcher to a change notifier. Each Whatever value the notifier
 * emits is forwarded unchanged to the watcher's onChangeDetected method.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class OrientationNotifierListener implements ChangeNotifier.Listener<Whatever> {

    public final OrientationChangeWatcher watcher;

    public OrientationNotifierListener(OrientationChangeWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onNextValue(Whatever value) {
        watcher.onChangeDetected(value);
    }
}
