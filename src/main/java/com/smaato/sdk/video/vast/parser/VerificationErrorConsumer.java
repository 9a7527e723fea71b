/*
 * Error callback that hands each received Exception, with the list captured at construction, to
 * VerificationParser.onVerificationError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VerificationErrorConsumer implements Consumer {
    public final List list;

    public VerificationErrorConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.onVerificationError(this.list, (Exception) obj);
    }
}
