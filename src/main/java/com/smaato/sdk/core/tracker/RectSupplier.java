/*
 * Stateless supplier that returns a fresh, empty Rect on each call, so callers never share a
 * rectangle between checks.
 */
package com.smaato.sdk.core.tracker;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Supplier;

public final class RectSupplier implements Supplier<Rect> {

    public static final RectSupplier INSTANCE = new RectSupplier();

    private RectSupplier() {
    }

    @NonNull
    @Override
    public final Rect get() {
        return new Rect();
    }
}
