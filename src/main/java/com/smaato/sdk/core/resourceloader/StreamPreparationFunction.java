/*
 * Gates parsing on the HTTP status. Only a 200 response gets its stream prepared and parsed, and
 * that stream is closed once parsing returns or throws.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Creates an InputStream through given {@link NetworkResourceStreamPreparationStrategy}
 * and hands it over to an {@link IoFunction} which should generate a {@link TaskStepResult}
 */
public final class StreamPreparationFunction implements IoFunction {
    public final NetworkResourceStreamPreparationStrategy strategy;
    public final IoFunction function;

    public StreamPreparationFunction(NetworkResourceStreamPreparationStrategy strategy, IoFunction function) {
        this.strategy = strategy;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) o;
        // Any other status, even another 2xx such as 204, yields an error result holding an
        // IOException with no message, and no stream is opened.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return TaskStepResult.error(new IOException());
        }
        // try-with-resources closes the prepared stream even if function throws, so function must
        // finish reading before it returns.
        try (InputStream inputStream = Objects.requireNonNull(strategy).prepare(connection)) {
            return Objects.requireNonNull(function).apply(inputStream);
        }
    }
}
