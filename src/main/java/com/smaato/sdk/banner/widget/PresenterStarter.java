/*
 * Flow action that casts its input to AdPresenter and passes it to the held loader's
 * startPresenter; anything startPresenter throws propagates out of invoke.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.flow.Action1;

public final class PresenterStarter implements Action1 {

    public final BannerViewLoader loader;

    public PresenterStarter(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void invoke(Object input) throws Throwable {
        loader.startPresenter((AdPresenter) input);
    }
}
