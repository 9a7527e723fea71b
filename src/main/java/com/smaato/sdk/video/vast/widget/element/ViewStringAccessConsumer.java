/*
 * Holds one string. accept casts its argument to VastElementPresenter and passes it with the
 * string to the static VastElementView.applyString.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewStringAccessConsumer implements Consumer {

    public final String value;

    public ViewStringAccessConsumer(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        VastElementView.applyString(this.value, (VastElementPresenter) obj);
    }
}
