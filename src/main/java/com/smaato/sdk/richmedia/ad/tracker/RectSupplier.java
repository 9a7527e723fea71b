/*
 * A shared, stateless supplier that returns a new Rect on every call, so no two callers receive
 * the same rectangle.
 */
package com.smaato.sdk.richmedia.ad.tracker;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Supplier;

public final class RectSupplier implements Supplier<Rect> {

    public static final RectSupplier INSTANCE = new RectSupplier();

    private RectSupplier() {
    }

    @Override
    public Rect get() {
        return new Rect();
    }
}
