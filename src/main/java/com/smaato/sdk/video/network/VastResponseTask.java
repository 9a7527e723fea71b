/*
 * A NetworkTask yielding a VastResponse whose work runs on the given dispatcher executor; the
 * constructor hands the superclass a TaskRunnableFunction capturing the actions, request, context,
 * consumer factory and listener, and the static readBytes drains a response stream into memory for
 * HttpResponseFunction.
 */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

final class VastResponseTask extends NetworkTask<VastResponse> {

    VastResponseTask(NetworkActions actions,
                     NetworkRequest networkRequest,
                     VastParsingConsumerFactory consumerFactory,
                     ExecutorService dispatcherExecutorService,
                     SomaApiContext somaApiContext,
                     Task.Listener<ParseResult<VastTree>, NetworkClient.Error> listener) {
        super(dispatcherExecutorService, new TaskRunnableFunction(actions, networkRequest, somaApiContext, consumerFactory, listener));
    }

    /**
     * Reads in 4096-byte chunks until read returns -1, appending only the n bytes actually read
     * each time, so a short final chunk adds no stale bytes; an empty stream yields an empty
     * array, and closing the buffered wrapper also closes the passed stream.
     */
    static byte[] readBytes(final InputStream inputStream) throws IOException {

        try (InputStream is = new BufferedInputStream(inputStream)) {
            try (ByteArrayOutputStream buf = new ByteArrayOutputStream()) {
                final byte[] data = new byte[4096];
                for (int n; (n = is.read(data)) != -1; ) {
                    buf.write(data, 0, n);
                }

                return buf.toByteArray();
            }
        }
    }
}
