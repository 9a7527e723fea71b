/*
 * NonNullConsumer callback that forwards each ParseResult to
 * VerificationParser.onVerificationListResult together with list and list2, in the order they were
 * given to the constructor.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class VerificationListResultConsumer implements NonNullConsumer {
    public final List list;

    public final List list2;

    public VerificationListResultConsumer(List list, List list2) {
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.onVerificationListResult(this.list, this.list2, (ParseResult) obj);
    }
}
