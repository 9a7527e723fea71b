package com.smaato.sdk.video.compose;

import androidx.annotation.NonNull;

/**
 * A checked function which encapsulates the sequential call to two specified checked functions.
 *
 * @param <T> {@link NonNull} The type of the input to the first function.
 * @param <R> {@link NonNull} The type of output from the second function.
 */
public final class ChainedCheckedFunction<T, R> implements CheckedFunction<T, R> {
    public final CheckedFunction<T, ?> first;
    public final CheckedFunction<?, R> second;


    /**
     * The intermediate type is a wildcard, so the compiler does not check that first's output fits
     * second's input.
     */
    public ChainedCheckedFunction(CheckedFunction<T, ?> first, CheckedFunction<?, R> second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    @Override
    public final R apply(@NonNull T t) throws Exception {
        return CheckedFunctionUtils.compose(first, second, t);
    }
}
