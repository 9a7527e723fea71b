/*
 * Runs the show step for an icon view: the presenter's scheduleShow wraps itself and the load
 * delay in this consumer and passes its current view to Objects.onNotNull.
 */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class IconShowConsumer implements Consumer<VastElementView> {

    public final VastIconPresenter presenter;
    public final long elapsedTime;

    public IconShowConsumer(VastIconPresenter presenter, long elapsedTime) {
        this.presenter = presenter;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public final void accept(final VastElementView iconView) {
        presenter.showIcon(elapsedTime, iconView);
    }
}
