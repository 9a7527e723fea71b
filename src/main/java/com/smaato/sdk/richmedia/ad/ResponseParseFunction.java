/*
 * Wraps the rich media response parser as a flow function that turns a response string into the
 * parser's result. A parse failure surfaces as the parser's ParseException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.flow.Function1;

public final class ResponseParseFunction implements Function1<String, Object> {
    public final RichMediaAdResponseParser responseParser;

    public ResponseParseFunction(RichMediaAdResponseParser responseParser) {
        this.responseParser = responseParser;
    }

    @Override
    public Object apply(String response) throws RichMediaAdResponseParser.ParseException {
        return responseParser.parseResponse(response);
    }
}
