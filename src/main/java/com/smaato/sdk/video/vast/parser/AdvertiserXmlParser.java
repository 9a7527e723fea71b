/*
 * Parses an Advertiser element from a RegistryXmlParser into a ParseResult. The id attribute is
 * read first, then the element text as the name, and both write into one shared
 * Advertiser.Builder. Only name failures reach the error list, each wrapped by addNameError with a
 * fixed message and tagged "Advertiser".
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Advertiser;

import java.util.ArrayList;
import java.util.List;

final class AdvertiserXmlParser implements XmlClassParser<Advertiser> {

    AdvertiserXmlParser() {
    }

    static void addNameError(List list, Exception e) {
        list.add(ParseError.buildFrom("Advertiser", new Exception("Unable to parse Advertiser name value", e)));
    }

    // Errors on the optional id attribute are dropped.
    static void ignoreIdError(ParseError e) {
    }

    @Override
    public final ParseResult<Advertiser> parse(RegistryXmlParser parser) {
        Advertiser.Builder adBuilder = new Advertiser.Builder();
        ArrayList<ParseError> errors = new ArrayList();
        parser.parseStringAttribute("id", new AdvertiserIdSetter(adBuilder), IgnoreErrorConsumer.IGNORE_ERRORS)
                .parseString(new AdvertiserNameConsumer(adBuilder), new VastErrorConsumer(errors));
        // The Advertiser is built even when errors were recorded, so callers get a partial result
        // together with its errors.
        return new ParseResult.Builder<Advertiser>().setResult(adBuilder.build()).setErrors(errors).build();
    }
}
