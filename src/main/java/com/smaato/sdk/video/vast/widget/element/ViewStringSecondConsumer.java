/*
 * Holds one string. accept casts its argument to VastElementPresenter and passes both to the
 * static VastElementView.applyStringAlternate.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewStringSecondConsumer implements Consumer {

    public final String value;

    public ViewStringSecondConsumer(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        VastElementView.applyStringAlternate(this.value, (VastElementPresenter) obj);
    }
}
