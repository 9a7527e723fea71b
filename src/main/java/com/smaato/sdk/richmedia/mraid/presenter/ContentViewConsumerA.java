/*
 * Consumer bound to one MraidPresenterImpl that casts each accepted object to
 * RichMediaAdContentView and passes it to the presenter's handleContentViewA.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewConsumerA implements Consumer {

    public final MraidPresenterImpl presenter;

    public ContentViewConsumerA(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Differs from ContentViewConsumerB only in the presenter method it calls.
        presenter.handleContentViewA((RichMediaAdContentView) object);
    }
}
