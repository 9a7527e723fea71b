/*
 * Predicate that is true when a string equals the stored value ignoring case, so "Video" matches
 * "video"; a null argument gives false.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Predicate;

public final class IgnoreCasePredicate implements Predicate<String> {

    public final String value;

    public IgnoreCasePredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean test(String s) {
        return value.equalsIgnoreCase(s);
    }
}
