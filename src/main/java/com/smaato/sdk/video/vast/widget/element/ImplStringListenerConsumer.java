/*
 * Holds one string. On accept, the argument is cast to VastElementPresenter.Listener and given
 * with that string to the static VastElementPresenterImpl.applyStringToListener.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImplStringListenerConsumer implements Consumer {

    public final String value;

    public ImplStringListenerConsumer(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        VastElementPresenterImpl.applyStringToListener(this.value, (VastElementPresenter.Listener) obj);
    }
}
