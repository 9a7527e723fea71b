/*
 * Timer callback that asks the icon presenter to hide its icon; showIcon starts it once the
 * display duration has elapsed.
 */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.util.OneTimeAction;

public final class IconHideListener implements OneTimeAction.Listener {

    public final VastIconPresenter presenter;

    public IconHideListener(VastIconPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void doAction() {
        presenter.hideIcon();
    }
}
