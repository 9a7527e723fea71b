/*
 * Forwards each received Exception to VerificationParser.access$6100 along with the error list
 * held since construction; other argument types fail the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VerificationErrorConsumer implements Consumer {
    public final List errors;

    public VerificationErrorConsumer(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.access$6100(this.errors, (Exception) obj);
    }
}
