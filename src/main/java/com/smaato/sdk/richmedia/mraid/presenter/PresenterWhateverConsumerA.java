/*
 * Consumer that casts each accepted object to Whatever and passes it to handleWhateverA on the
 * MraidPresenterImpl given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterWhateverConsumerA implements Consumer {

    public final MraidPresenterImpl presenter;

    public PresenterWhateverConsumerA(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // The B and C variants differ only in the presenter method they call.
        presenter.handleWhateverA((Whatever) object);
    }
}
