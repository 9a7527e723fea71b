/*
 * Defers a blocking image fetch: calling it runs the wrapped load task's blockingGet and returns
 * its result, letting IOException propagate.
 */
package com.smaato.sdk.res;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageBlockingGetCallable implements Callable {
    public final ImageLoaderImpl.LoadTask source;

    public ImageBlockingGetCallable(ImageLoaderImpl.LoadTask source) {
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        return source.blockingGet();
    }
}
