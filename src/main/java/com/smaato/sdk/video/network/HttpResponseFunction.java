/*
 * Converts an opened HttpURLConnection into a TaskStepResult, succeeding with a VastResponse only
 * when the status is 200 and otherwise returning an error result; the stateless class is reached
 * through its single INSTANCE.
 */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseFunction implements IoFunction {

    public static final HttpResponseFunction INSTANCE = new HttpResponseFunction();

    private HttpResponseFunction() {

    }

    @Override
    public final Object apply(Object input)
            throws
            IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) input;
        if (httpURLConnection.getResponseCode() == 200) {
            // The body is fully buffered by readBytes before the stream is closed, so the
            // VastResponse receives every byte of the response.
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                VastResponse vastResponse = new VastResponse(VastResponseTask.readBytes(inputStream),
                        httpURLConnection.getContentEncoding());
                return TaskStepResult.success(vastResponse);
            }
        }

        return TaskStepResult.error(new IOException());
    }
}
