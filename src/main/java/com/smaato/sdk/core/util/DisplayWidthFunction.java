/*
 * Shared stateless function mapping display metrics to the width that UIUtils.getDisplayWidth
 * computes, returned boxed as a Float for the generic Function interface.
 */
package com.smaato.sdk.core.util;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Function;

public final class DisplayWidthFunction implements Function<DisplayMetrics, Float> {

    public static final DisplayWidthFunction INSTANCE = new DisplayWidthFunction();

    private DisplayWidthFunction() {
    }

    @NonNull
    @Override
    public final Float apply(@NonNull DisplayMetrics metrics) {
        return UIUtils.getDisplayWidth(metrics);
    }
}
