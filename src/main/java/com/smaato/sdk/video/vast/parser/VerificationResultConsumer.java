/*
 * NonNullConsumer callback that forwards each ParseResult to
 * VerificationParser.onVerificationResult along with the Verification builder and list fixed at
 * construction, so every result delivered to one instance reaches the same builder and list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class VerificationResultConsumer implements NonNullConsumer {
    public final Verification.Builder builder;

    public final List list;

    public VerificationResultConsumer(Verification.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.onVerificationResult(this.builder, this.list, (ParseResult) obj);
    }
}
