/*
 * Runnable wrapper that calls finish on one BannerViewLoader.LoadOperation, so that step can be
 * scheduled as a plain task.
 */
package com.smaato.sdk.banner.widget;

public final class LoadOperationFinishRunnable implements Runnable {

    public final BannerViewLoader.LoadOperation operation;

    public LoadOperationFinishRunnable(BannerViewLoader.LoadOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        operation.finish();
    }
}
