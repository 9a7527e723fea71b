/*
 * Consumer that casts each accepted object to Whatever and passes it to handleWhateverB on the
 * MraidPresenterImpl given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterWhateverConsumerB implements Consumer {

    public final MraidPresenterImpl presenter;

    public PresenterWhateverConsumerB(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // The A and C variants differ only in the presenter method they call.
        presenter.handleWhateverB((Whatever) object);
    }
}
