/*
 * Shared stateless function mapping display metrics to the density that UIUtils.getDensity
 * computes, returned boxed as a Float for the generic Function interface.
 */
package com.smaato.sdk.core.util;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Function;

public final class DisplayDensityFunction implements Function<DisplayMetrics, Float> {

    public static final DisplayDensityFunction INSTANCE = new DisplayDensityFunction();

    private DisplayDensityFunction() {
    }

    @NonNull
    @Override
    public final Float apply(@NonNull DisplayMetrics metrics) {
        return UIUtils.getDensity(metrics);
    }
}
