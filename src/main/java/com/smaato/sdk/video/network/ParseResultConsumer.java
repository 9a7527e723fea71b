/*
 * Adapts a NonNullConsumer callback so that each parse result is forwarded, together with the task
 * and listener captured at construction, to VastParsingConsumerFactory.onParseResult; a value that
 * is not a ParseResult fails the cast.
 */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class ParseResultConsumer implements NonNullConsumer {

    public final Task.Listener listener;
    public final Task task;

    public ParseResultConsumer(Task.Listener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void accept(Object value) {
        VastParsingConsumerFactory.onParseResult(this.listener, this.task, (ParseResult) value);
    }
}
