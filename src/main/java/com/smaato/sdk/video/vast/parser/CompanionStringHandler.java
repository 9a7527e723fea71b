/*
 * Stateless function from a string to a Companion, shared through a single instance, that
 * delegates to CompanionAdsParser.parseCompanion.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionStringHandler implements CheckedFunction<String, Companion> {

    public static final CompanionStringHandler INSTANCE = new CompanionStringHandler();

    /**
     * Private, so INSTANCE is the only instance that exists.
     */
    private CompanionStringHandler() {
    }

    @Override
    public final Companion apply(String urlString) throws Exception {
        return CompanionAdsParser.parseCompanion(urlString);
    }
}
