package com.smaato.sdk.video.compose;

import androidx.annotation.NonNull;

/**
 * A {@link NonNullConsumer} which encapsulates the sequential call to two specified consumers.
 *
 * @param <T> {@link NonNull} The type of the input to the consumer
 */
public final class SequentialConsumer<T> implements NonNullConsumer<T> {
    public final NonNullConsumer<T> first;
    public final NonNullConsumer<T> second;

    /**
     * Neither consumer is null-checked here, and both fields are final, so the pair is fixed at
     * construction.
     */
    public SequentialConsumer(NonNullConsumer<T> first, NonNullConsumer<T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(@NonNull T t) {
        // Argument order matters: first is passed before second.
        NonNullConsumerUtils.andThen(first, second, t);
    }
}
