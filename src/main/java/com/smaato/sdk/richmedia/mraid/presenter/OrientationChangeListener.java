/*
 * OrientationChangeWatcher.Listener that reacts to each orientation change by calling the static
 * MraidPresenterImpl.handleOrientationChange with the presenter held here.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;

public final class OrientationChangeListener implements OrientationChangeWatcher.Listener {

    public final MraidPresenterImpl presenter;

    public OrientationChangeListener(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOrientationChange() {
        // The event carries no data, so the presenter is the only argument.
        MraidPresenterImpl.handleOrientationChange(presenter);
    }
}
