package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ErrorHandling;

public final class BaseFakeErrorConsumer implements ErrorHandling.ErrorConsumer {
    public static final BaseFakeErrorConsumer instance = new BaseFakeErrorConsumer();
    private BaseFakeErrorConsumer() {}
    @Override
    public final void accept(Throwable throwable) {
        // Every error from the stream goes to one static handler, whatever its type.
        BaseFakeActivity.handleError(throwable);
    }
}
