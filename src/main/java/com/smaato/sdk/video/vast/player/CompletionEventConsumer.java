/*
 * Stateless singleton callback that tells whichever video player presenter it is given to
 * complete; holding nothing, one shared instance serves every call.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CompletionEventConsumer implements Consumer<VideoPlayerPresenter> {

    public static final CompletionEventConsumer INSTANCE = new CompletionEventConsumer();

    private CompletionEventConsumer() {
    }

    @Override
    public void accept(VideoPlayerPresenter presenter) {
        presenter.complete();
    }
}
