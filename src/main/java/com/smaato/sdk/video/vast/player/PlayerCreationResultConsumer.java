/*
 * Receives the Either result of a player creation attempt and passes it, together with the stored
 * logger and downstream consumer, to the stored creator's create method.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.compose.NonNullConsumer;

public final class PlayerCreationResultConsumer implements NonNullConsumer<Either> {

    public final VastVideoPlayerCreator creator;
    public final Logger logger;
    /**
     * Raw type, so the compiler checks nothing about the values later passed to it.
     */
    public final NonNullConsumer consumer;

    public PlayerCreationResultConsumer(
            VastVideoPlayerCreator creator,
            Logger logger,
            NonNullConsumer consumer) {
        this.creator = creator;
        this.logger = logger;
        this.consumer = consumer;
    }

    @Override
    public void accept(Either result) {
        creator.create(logger, consumer, result);
    }
}
