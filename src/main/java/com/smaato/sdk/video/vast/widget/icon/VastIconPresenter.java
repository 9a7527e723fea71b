/*
 * Controls when an ad icon appears and disappears. onContentStartedToLoad records a start time,
 * and onContentLoaded measures the load delay and starts a one-time action after the remaining
 * offset. That action calls scheduleShow, which forwards the current view to showIcon. showIcon
 * animates the icon in and, when a positive duration results, starts another one-time action that
 * calls hideIcon. Clicks are reported with the scenario's click-through URL.
 */
package com.smaato.sdk.video.vast.widget.icon;

import android.os.SystemClock;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

final class VastIconPresenter extends VastElementPresenterImpl{

    private final VastIconScenario iconScenario;
    private final OneTimeActionFactory oneTimeActionFactory;
    private final AnimationHelper animationHelper;
    private final long endTime;
    /**
     * Uptime in milliseconds at which loading began; onContentStartedToLoad must run before
     * onContentLoaded, otherwise this stays 0 and the delay spans the whole uptime.
     */
    private long contentStartTime;

    VastIconPresenter(final Logger logger,
                      final VastElementPresentationManager vastElementPresentationManager,
                      final VastWebComponentSecurityPolicy vastWebComponentSecurityPolicy,
                      final SomaApiContext somaApiContext,
                      final VisibilityTrackerCreator visibilityTrackerCreator,
                      final VastElementErrorCodeStrategy errorCodeStrategy,
                      final VastIconScenario iconScenario,
                      final OneTimeActionFactory oneTimeActionFactory,
                      final AnimationHelper animationHelper,
                      final long endTime) {
        super(logger, vastElementPresentationManager, vastWebComponentSecurityPolicy,
                somaApiContext, visibilityTrackerCreator, errorCodeStrategy);
        this.iconScenario = Objects.requireNonNull(iconScenario);
        this.oneTimeActionFactory = Objects.requireNonNull(oneTimeActionFactory);
        this.animationHelper = Objects.requireNonNull(animationHelper);
        this.endTime = endTime;
    }

    public void scheduleShow(final long elapsedTime) {
        Objects.onNotNull(getView(), new IconShowConsumer(this, elapsedTime));
    }

    /**
     * elapsedTime is the load delay measured in onContentLoaded, not a playback position.
     */
    public void showIcon(final long elapsedTime, final VastElementView iconView) {
        animationHelper.showWithAnim(iconView);
        long duration = iconScenario.duration;
        // A duration of zero or less means none was given, so the icon stays visible until
        // endTime: for example, endTime 30000 and elapsedTime 1200 give 28800.
        if (!(duration > 0)) {
            duration = endTime - elapsedTime;
        }

        // When the result is still not positive, no hide action is started and the icon stays
        // shown.
        if (duration > 0) {
            oneTimeActionFactory.createOneTimeAction(new IconHideListener(this)).start(duration);
        }
    }

    public void hideIcon() {
        Objects.onNotNull(getView(), new IconHideConsumer(animationHelper));
    }

    @Override
    public final void onClicked(final String url) {
        // The url argument is ignored; the icon's own click-through URL is used, or null when the
        // scenario has no iconClicks.
        super.onClicked(iconScenario.iconClicks != null ? iconScenario.iconClicks.iconClickThrough : null);
    }

    @Override
    public final void onContentLoaded() {
        super.onContentLoaded();
        long delay = SystemClock.uptimeMillis() - contentStartTime;
        // The offset counts from the start of loading, so only what remains is waited: offset 5000
        // with delay 1200 waits 3800, and delay 6000 clamps to 0 and shows at once.
        long offset = Math.max(iconScenario.offset - delay, 0);

        oneTimeActionFactory.createOneTimeAction(new IconScheduleShowListener(this, delay))
                .start(offset);
    }

    @Override
    public final void onContentStartedToLoad() {
        contentStartTime = SystemClock.uptimeMillis();
    }
}
