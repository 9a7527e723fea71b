/*
 * A stateless Consumer that casts each accepted object to a content view and forwards it to the
 * interactor-side onViewClicked helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewClickConsumer implements Consumer {
    /**
     * No state is held, so one shared instance serves every caller, and the private constructor
     * blocks outside instantiation.
     */
    public static final ViewClickConsumer INSTANCE = new ViewClickConsumer();

    private ViewClickConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ImageAdInteractor.ViewActions.ContentViewListener.onViewClicked((StaticImageAdContentView) obj);
    }
}
