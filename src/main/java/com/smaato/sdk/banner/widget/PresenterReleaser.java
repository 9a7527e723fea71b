/*
 * Stateless shared consumer that calls release on each AdPresenter it receives; the private
 * constructor keeps instance as the only object.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterReleaser implements Consumer {

    public static final PresenterReleaser instance = new PresenterReleaser();

    private PresenterReleaser() {
    }

    @Override
    public final void accept(Object input) {
        ((AdPresenter) input).release();
    }
}
