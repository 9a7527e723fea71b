/*
 * Hides an icon view with the animation helper's hide animation; VastIconPresenter.hideIcon hands
 * it to Objects.onNotNull together with its current view.
 */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class IconHideConsumer implements Consumer<VastElementView> {

    public final AnimationHelper animationHelper;

    public IconHideConsumer(AnimationHelper animationHelper) {
        this.animationHelper = animationHelper;
    }

    @Override
    public final void accept(final VastElementView iconView) {
        animationHelper.hideWithAnim(iconView);
    }
}
