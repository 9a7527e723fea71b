/*
 * Binds two ads so that a later call with a parent ad can pass all three, in the order first,
 * second, parent, to WrapperMerger.mergeWithParent and return its result.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdPairMerger implements NullableFunction<Ad, Ad> {
    public final Ad first, second;

    public AdPairMerger(final Ad first, final Ad second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Ad apply(final Ad parent) {
        return WrapperMerger.mergeWithParent(first, second, parent);
    }
}
