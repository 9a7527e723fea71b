/*
 * Callback that forwards each ParseResult to VerificationParser.onVerificationPairResult together
 * with list and list2, in the order they were given to the constructor.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VerificationPairResultConsumer implements Consumer {
    public final List list;

    public final List list2;

    public VerificationPairResultConsumer(List list, List list2) {
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.onVerificationPairResult(this.list, this.list2, (ParseResult) obj);
    }
}
