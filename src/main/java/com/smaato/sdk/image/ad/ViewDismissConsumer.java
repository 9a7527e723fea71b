/*
 * A stateless Consumer that casts each accepted object to a content view and forwards it to the
 * presenter-side onViewClicked helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewDismissConsumer implements Consumer {
    /**
     * Holding no state, one shared instance suffices, and the private constructor blocks outside
     * instantiation.
     */
    public static final ViewDismissConsumer INSTANCE = new ViewDismissConsumer();

    private ViewDismissConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ImageAdPresenter.ViewCallbacks.ResolveUrlListener.onViewClicked((StaticImageAdContentView) obj);
    }
}
