/*
 * Consumer that casts each accepted object to Whatever and passes it to handleWhateverC on the
 * MraidPresenterImpl given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterWhateverConsumerC implements Consumer {

    public final MraidPresenterImpl presenter;

    public PresenterWhateverConsumerC(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // The A and B variants differ only in the presenter method they call.
        presenter.handleWhateverC((Whatever) object);
    }
}
