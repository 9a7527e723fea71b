package com.smaato.sdk.video.compose;

import androidx.annotation.NonNull;

/**
 * A checked function which encapsulates the result of an application of one checked function after another.
 *
 * @param <T> {@link NonNull} The input type of the first function.
 * @param <I> {@link NonNull} The output type of the first function and the input of the second function.
 * @param <R> {@link NonNull} The output type of the second function.
 */
public final class ComposedCheckedFunction<T, I, R> implements CheckedFunction<T,R> {
    public final CheckedFunction<T,I> first;
    public final CheckedFunction<I,R> second;

    public ComposedCheckedFunction(CheckedFunction<T, I> first, CheckedFunction<I, R> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Applies the two encapsulated functions composing of an application of one function after another.
     *
     * @param t The argument to this function
     * @return the result of applying the second function after application of the first.
     * @throws Exception If any of the operations generates an exception to be thrown.
     */
    @NonNull
    @Override
    public final R apply(@NonNull T t) throws Exception {
        // Nothing is caught here, so an exception thrown from either function propagates to the
        // caller of apply.
        return CheckedFunctionUtils.andThen(first ,second, t);
    }
}
