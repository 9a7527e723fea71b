/*
 * Tests whether a String equals the stored value; a null stored value makes test throw
 * NullPointerException.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Predicate;

public final class StringEqualsPredicate implements Predicate {

    public final String value;

    public StringEqualsPredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object any) {
        return value.equals((String) any);
    }
}
