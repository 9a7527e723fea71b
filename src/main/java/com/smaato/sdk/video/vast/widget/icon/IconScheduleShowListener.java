/*
 * Timer callback, created in onContentLoaded and started after the icon's offset, that asks the
 * presenter to show the icon, passing along the measured load delay.
 */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.util.OneTimeAction;

public final class IconScheduleShowListener implements OneTimeAction.Listener {

    public final VastIconPresenter presenter;
    /**
     * Milliseconds between the start of content loading and its completion.
     */
    public final long elapsedTime;

    public IconScheduleShowListener(VastIconPresenter presenter, long elapsedTime) {
        this.presenter = presenter;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public final void doAction() {
        presenter.scheduleShow(elapsedTime);
    }
}
